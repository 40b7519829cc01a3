/*
 * Stand-in for Newsoogm of a third-party push-news SDK (top.niunaijun.pushnews) that no registry
 * serves. Its check has nothing to do here, so the screen that calls it goes on with its own start.
 */
package top.niunaijun.pushnews;

import android.content.Context;

public class Newsoogm {

	public static void check(Context context) {
	}
}
