/*
 * Checks HANVONEBK.einkHvModeMapping over modes -1 to 13. It also checks that the wave-mode and
 * handwriting-mode calls leave the mapped or given value in the device layer, ShadowHANVONEBK.
 */
package android.hwebook;

import static org.junit.Assert.assertEquals;

import device.ShadowHANVONEBK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wave modes and handwriting mode: the mapping, and what reaches the panel. */
@RunWith(RobolectricTestRunner.class)
public class HANVONEBKWaveModeTest{
	private final HANVONEBK ebk = new HANVONEBK();

	@Test
	public void einkHvModeMappingCoversEveryCase() {
		// Entry mode+1 holds the value for a mode: mode 3 is index 4, which is 1026. Modes -1, 4,
		// 5 and 13 all expect 32768.
		int[] expected = {32768, 1, 1040, 1156, 1026, 32768, 32768, 1056, 1028, 16, 132, 2, 32, 4, 32768};
		for(int mode = -1; mode <= 13; mode++)
			assertEquals("mode " + mode, expected[mode + 1], HANVONEBK.einkHvModeMapping(mode));
	}

	@Test
	public void setWvModeReachesThePanelMapped() {
		assertEquals(0, ebk.SetWvMode(3));
		assertEquals(1026, ebk.GetWvMode());
		assertEquals(1026, HANVONEBK.lastWvMode);
		ebk.SetWvMode(8);
		assertEquals(16, ebk.GetWvMode());
		assertEquals(16, HANVONEBK.lastWvMode);
	}

	@Test
	public void forceAndOnceUpdateSelectMode12OrMode2() {
		// ForceUpdate(1) and OnceUpdate(3) expect 4, the mapped value of mode 12. ForceUpdate(0)
		// and OnceUpdate(1) expect 1156, the mapped value of mode 2.
		ebk.SetWvMode(0);
		assertEquals(0, ebk.ForceUpdate(1));
		assertEquals(4, ebk.GetWvMode());
		ebk.ForceUpdate(0);
		assertEquals(1156, ebk.GetWvMode());
		assertEquals(0, ebk.OnceUpdate(3));
		assertEquals(4, ebk.GetWvMode());
		ebk.OnceUpdate(1);
		assertEquals(1156, ebk.GetWvMode());
	}

	@Test
	public void enterHWModeReachesTheDevice() {
		assertEquals(0, ebk.EnterHWMode(3));
		assertEquals(3, ShadowHANVONEBK.hwMode);
	}
}
