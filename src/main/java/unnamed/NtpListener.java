package unnamed;

import com.melnetro.bridge.interf.INtpCallback;

/**
 * The NTP callback the game implements (Unity proxies it by the name UnityHostActivity.clazz() gives).
 */
public interface NtpListener extends INtpCallback {
}
