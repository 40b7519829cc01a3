package com.example.vt_game;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查设备上的hook框架: 0 when none is installed, 1 for the Xposed installer, 2 for Cydia Substrate.
 */
public class hook {

	private static final String[] bao = { "de.robv.android.xposed.installer", "com.saurik.substrate" };

	public static int isHook(Context context) {
		PackageManager pm = context.getPackageManager();
		for (int i = 0; i < bao.length; i++) {
			try {
				pm.getPackageInfo(bao[i], 0);
				return i + 1;
			} catch (PackageManager.NameNotFoundException e) {
				// 未安装
			}
		}
		return 0;
	}
}
