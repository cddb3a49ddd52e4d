// Stand-in for the device's native library HANVONEBK_jni, which can't be had here: a plain device
// that keeps its state in memory, as a Robolectric shadow of HANVONEBK's native methods.
package device;

import android.hwebook.HANVONEBK;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HANVONEBK.class)
public class ShadowHANVONEBK{
	public static int hwMode, keyTouch, touchAuto, alarmLight, rt9428WakeIrq, asrVolume, hallState;
	private static int wvMode, touchState, bklState, epdVCom, sleepMode;
	private static boolean slept;
	private static String deviceID, xyCalibration, savedXYCalibration, touchFWVersion;
	private static final Map<Integer, String> versions = new HashMap<>();
	private static final Map<Integer, byte[]> data = new HashMap<>();

	@Implementation
	protected static int nativeSetWvMode(int mode) {
		wvMode = mode;
		return 0;
	}
	@Implementation
	protected static int nativeGetWvMode() {
		return wvMode;
	}
	@Implementation
	protected static int nativeEnterHWMode(int mode) {
		hwMode = mode;
		return 0;
	}
	@Implementation
	protected static int nativeSetDeviceID(String id) {
		deviceID = id;
		return 0;
	}
	@Implementation
	protected static String nativeGetDeviceID() {
		return deviceID;
	}
	@Implementation
	protected static int nativeSetVersion(int offset, String version) {
		versions.put(offset, version);
		return 0;
	}
	@Implementation
	protected static String nativeGetVersion(int offset) {
		return versions.get(offset);
	}
	@Implementation
	protected static int nativeEnableTouch(int enable) {
		touchState = enable;
		return 0;
	}
	@Implementation
	protected static int nativeEnableKeyTouch(int enable) {
		keyTouch = enable;
		return 0;
	}
	@Implementation
	protected static int nativeEnableTouchAuto(int enable) {
		touchAuto = enable;
		return 0;
	}
	@Implementation
	protected static int nativeSetSystemSleepMode(int mode) {
		sleepMode = mode;
		slept = false;
		return 0;
	}
	@Implementation
	protected static int nativeSystemSleep() {
		slept = true;
		return 0;
	}
	@Implementation
	protected static String nativeGetSleepState() {
		return "mode " + sleepMode + (slept ? ", asleep" : ", awake");
	}
	@Implementation
	protected static int nativeEnableBKL(int enable) {
		bklState = enable;
		return 0;
	}
	@Implementation
	protected static int nativeGetBKLState() {
		return bklState;
	}
	@Implementation
	protected static int nativeTouchUpgrade(String str, int offset) {
		try(BufferedReader reader = new BufferedReader(new FileReader(str))){
			touchFWVersion = reader.readLine();
			return 0;
		}catch(IOException e){
			return -1;
		}
	}
	@Implementation
	protected static int nativeEnableAlarmLight(int enable) {
		alarmLight = enable;
		return 0;
	}
	@Implementation
	protected static int nativeFillData(String str, int offset) {
		try{
			data.put(offset, Files.readAllBytes(Paths.get(str)));
			return 0;
		}catch(IOException e){
			return -1;
		}
	}
	@Implementation
	protected static int nativeReadData(String str, int offset) {
		try{
			if(!data.containsKey(offset))
				return -1;
			Files.write(Paths.get(str), data.get(offset));
			return 0;
		}catch(IOException e){
			return -1;
		}
	}
	@Implementation
	protected static int nativeSetEPDVCom(int vcom) {
		epdVCom = vcom;
		return 0;
	}
	@Implementation
	protected static String nativeGetEPDVCom() {
		return String.valueOf(epdVCom);
	}
	@Implementation
	protected static String nativeGetInnerSDCapacity() {
		return String.valueOf(Environment.getExternalStorageDirectory().getTotalSpace());
	}
	@Implementation
	protected static int nativeGetTouchState() {
		return touchState;
	}
	@Implementation
	protected static int nativeEnableRT9428WakeIrq(int enable) {
		rt9428WakeIrq = enable;
		return 0;
	}
	@Implementation
	protected static int nativeSetXYCalibrationValue(String value) {
		xyCalibration = value;
		return 0;
	}
	@Implementation
	protected static String nativeGetXYCalibrationValue() {
		return xyCalibration;
	}
	@Implementation
	protected static int nativeSaveXYCalibrationValue(String value) {
		savedXYCalibration = value;
		return 0;
	}
	@Implementation
	protected static String nativeReadXYCalibrationValue() {
		return savedXYCalibration;
	}
	@Implementation
	protected static String nativeGetTouchFWVersion() {
		return touchFWVersion;
	}
	@Implementation
	protected static int nativeGetHallState() {
		return hallState;
	}
	@Implementation
	protected static int nativeASRVolumeEnable(int enable) {
		asrVolume = enable;
		return 0;
	}
}
