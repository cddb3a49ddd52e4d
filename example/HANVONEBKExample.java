/*
 * Calls four HANVONEBK setters under Robolectric and prints each return code beside a getter read
 * straight after, showing what the device then holds.
 */
import android.hwebook.HANVONEBK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** An app's use of HANVONEBK, with Robolectric as its Android host: `mvn -B test -Dtest=HANVONEBKExample`. */
@RunWith(RobolectricTestRunner.class)
public class HANVONEBKExample{
	@Test
	public void run() {
		// Routes Robolectric's android.util.Log output to the console, so any logging from
		// HANVONEBK shows among these lines.
		ShadowLog.stream = System.out;
		HANVONEBK ebk = new HANVONEBK();
		System.out.println("SetWvMode(3): " + ebk.SetWvMode(3) + ", GetWvMode: " + ebk.GetWvMode());
		System.out.println("ForceUpdate(1): " + ebk.ForceUpdate(1) + ", GetWvMode: " + ebk.GetWvMode());
		System.out.println("SetDeviceID(\"A1\"): " + ebk.SetDeviceID("A1") + ", GetDeviceID: " + ebk.GetDeviceID());
		System.out.println("EnableTouch(1): " + ebk.EnableTouch(1) + ", GetTouchState: " + ebk.GetTouchState());
	}
}
