/*
 * Supplies the current WifiInfo to callers that need Wi-Fi connection details.
 */
package unnamed;

import android.net.wifi.WifiInfo;

public interface WifiInfoProvider {
    WifiInfo getWifiInfo();
}
