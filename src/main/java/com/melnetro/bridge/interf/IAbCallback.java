/*
 * Implemented by the game; AbListenerWrapper calls OnAbConfig with the registered key and that
 * key's config text.
 */
package com.melnetro.bridge.interf;

/**
 * A/B测试回调: tells the game the config (JSON text) that arrived for its experiment key.
 */
public interface IAbCallback {
    void OnAbConfig(String key, String config);
}
