/*
 * Stand-in for the share library's callback interface (com.connect.share.interf.IShareCallback).
 * The app only names the type (UnityHostActivity.clazz()), so it has no members.
 */
package com.connect.share.interf;

public interface IShareCallback {
}
