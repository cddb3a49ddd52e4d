/*
 * Checks that HANVONEBK carries values to and from the device layer, ShadowHANVONEBK under
 * Robolectric. Most tests set a value and read it back through HANVONEBK. The switch calls are
 * checked against the shadow's public static fields. The shadow's state is static and outlives
 * each test, so every test sets what it later asserts.
 */
package android.hwebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import device.ShadowHANVONEBK;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device jobs, through the stand-in for HANVONEBK_jni. */
@RunWith(RobolectricTestRunner.class)
public class HANVONEBKTest{
	/**
	 * Gives each test its own folder, removed afterwards, for the files that FillData, ReadData
	 * and TouchUpgrade use.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final HANVONEBK ebk = new HANVONEBK();

	@Test
	public void deviceDataReadsBackWhatWasSet() {
		ebk.SetDeviceID("A1");
		ebk.SetVersion(0, "v1.0");
		ebk.SetVersion(1, "v2.0");
		assertEquals("A1", ebk.GetDeviceID());
		assertEquals("v1.0", ebk.GetVersion(0));
		assertEquals("v2.0", ebk.GetVersion(1));
	}

	@Test
	public void touchBacklightVComAndCalibrationReadBackWhatWasSet() {
		ebk.EnableTouch(7);
		ebk.EnableBKL(5);
		ebk.SetEPDVCom(-1250);
		ebk.SetXYCalibrationValue("live");
		ebk.SaveXYCalibrationValue("saved");
		assertEquals(7, ebk.GetTouchState());
		assertEquals(5, ebk.GetBKLState());
		// The VCom goes in as an int but comes back as text, so -1250 reads back as "-1250".
		assertEquals("-1250", ebk.GetEPDVCom());
		assertEquals("live", ebk.GetXYCalibrationValue());
		assertEquals("saved", ebk.ReadXYCalibrationValue());
	}

	@Test
	public void switchesReachTheDevice() {
		ebk.EnableKeyTouch(11);
		ebk.EnableTouchAuto(12);
		ebk.EnableAlarmLight(13);
		ebk.EnableRT9428WakeIrq(14);
		ebk.ASRVolumeEnable(15);
		// Distinct values 11 to 15 expose a call that landed in the wrong field; the array order
		// matches the calls above.
		assertArrayEquals(new int[]{11, 12, 13, 14, 15}, new int[]{ShadowHANVONEBK.keyTouch,
				ShadowHANVONEBK.touchAuto, ShadowHANVONEBK.alarmLight, ShadowHANVONEBK.rt9428WakeIrq, ShadowHANVONEBK.asrVolume});
	}

	@Test
	public void sleepStateBeforeAndAfterSystemSleep() {
		ebk.SetSystemSleepMode(2);
		// Setting the mode also clears the asleep flag in the shadow, so this holds even if
		// another test slept the device first.
		assertEquals("mode 2, awake", ebk.GetSleepState());
		assertEquals(0, ebk.SystemSleep());
		assertEquals("mode 2, asleep", ebk.GetSleepState());
	}

	@Test
	public void fillDataThenReadDataGivesBackTheBytes() throws Exception {
		File in = tmp.newFile(), out = new File(tmp.getRoot(), "out");
		Files.write(in.toPath(), new byte[]{1, 2, 3});
		// Offset 4 is the key the bytes are kept under; ReadData must pass the same offset, or the
		// shadow returns -1.
		assertEquals(0, ebk.FillData(in.getPath(), 4));
		assertEquals(0, ebk.ReadData(out.getPath(), 4));
		assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(out.toPath()));
		assertEquals(-1, ebk.FillData(new File(tmp.getRoot(), "missing").getPath(), 4));
	}

	@Test
	public void touchUpgradeSetsTheFirmwareVersion() throws Exception {
		File fw = tmp.newFile();
		// Only the first line, FW-2.3, becomes the firmware version; the rest of the file is
		// ignored.
		Files.write(fw.toPath(), "FW-2.3\nbody".getBytes());
		assertEquals(0, ebk.TouchUpgrade(fw.getPath(), 0));
		assertEquals("FW-2.3", ebk.GetTouchFWVersion());
		assertEquals(-1, ebk.TouchUpgrade(new File(tmp.getRoot(), "missing").getPath(), 0));
	}

	@Test
	public void innerSDCapacityAndHallStateComeFromTheDevice() {
		assertTrue(Long.parseLong(ebk.GetInnerSDCapacity()) > 0);
		ShadowHANVONEBK.hallState = 1;
		assertEquals(1, ebk.GetHallState());
	}
}
