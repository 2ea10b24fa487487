package unnamed;

import com.melnetro.bridge.interf.IAbCallback;

/**
 * The A/B callback the game implements (Unity proxies it by the name UnityHostActivity.clazz() gives).
 */
public interface AbListener extends IAbCallback {
}
