package unnamed;

import com.melnetro.bridge.interf.IAdCallback;

/**
 * The ad callback the game implements (Unity proxies it by the name UnityHostActivity.clazz() gives).
 */
public interface AdCallback extends IAdCallback {
}
