/*
 * Acts as the phone on Robolectric. It builds the launcher's activity, prints each screen's texts
 * and any new toasts, and follows the intent that each screen starts until a screen starts none.
 * Given -Dname, it types that name into Xinjian and taps start, then launches the app a second
 * time so that the relaunch runs against the character just created.
 */
package com.example.vt_game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on Robolectric, its host: plays the phone, launching the app as its launcher does
 * and starting each screen that a screen asks for. Run with mvn test -Dtest=Launch [-Dname=...].
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * This is the index of the first shown toast not yet printed. It persists across print calls,
	 * so each toast is printed once.
	 */
	private int toastsSeen;

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A fixed id lets the second launch see the same device that seeded the character.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d2c3b4e6f7a8b");
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String name = System.getProperty("name");
		run(start, name);
		if (name != null) {
			System.out.println("-- the app is launched once more");
			// The second run starts again from the launcher intent and types no name.
			run(start, null);
		}
	}

	private void run(Intent intent, String name) throws Exception {
		while (intent != null) {
			// The started intent's class name is resolved to the screen's class. asSubclass throws
			// if that class is not an Activity.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			System.out.println("== " + screen.getSimpleName());
			print(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
			// Only Xinjian waits for input. Without a name, or if no screen was started, the loop
			// ends here.
			if (intent == null && activity instanceof Xinjian && name != null) {
				System.out.println("  typed into et_name: " + name + ", tapped bt_start");
				((EditText) activity.findViewById(R.id.et_name)).setText(name);
				activity.findViewById(R.id.bt_start).performClick();
				// Polls in 10 ms steps for up to 3000 steps, about 30 s. It stops early once a
				// screen has been started, or once bt_start is no longer found in the layout.
				for (int i = 0; i < 3000 && intent == null && activity.findViewById(R.id.bt_start) == null; i++) {
					Thread.sleep(10);
					shadowOf(Looper.getMainLooper()).idle();
					intent = shadowOf(activity).getNextStartedActivity();
				}
				print(activity.getWindow().getDecorView());
			}
		}
	}

	/** The texts that a screen shows, then the toasts shown since the last call. */
	private void print(View view) {
		printTexts(view);
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			View toast = toasts.get(toastsSeen).getView();
			System.out.println("  toast: " + ((TextView) toast.findViewById(R.id.TextViewInfo)).getText());
		}
	}

	private void printTexts(View view) {
		// A TextView is printed only if it has text, and a Mybar prints its text field. Any other
		// ViewGroup is searched child by child in order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  text: " + ((TextView) view).getText());
		} else if (view instanceof Mybar) {
			System.out.println("  bar: " + ((Mybar) view).text);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
