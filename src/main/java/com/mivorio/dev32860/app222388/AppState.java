/*
 * Static, process-wide state: references to eleven components, including the icon grid adapter,
 * plus a set of integer and boolean slots. The verifyComponents methods only read the component
 * fields and change no state, so they can be called in any order and any number of times.
 */
package com.mivorio.dev32860.app222388;

public final class AppState {
	/**
	 * Component references are static, so every caller in the process sees the same instance, and
	 * each one stays null until something assigns it.
	 */
	private static FirstComponent firstComponent;
	private static SecondComponent secondComponent;
	private static ThirdComponent thirdComponent;
	private static FourthComponent fourthComponent;
	private static FifthComponent fifthComponent;
	private static SixthComponent sixthComponent;
	private static SeventhComponent seventhComponent;
	private static EighthComponent eighthComponent;
	private static IconGridAdapter ninthComponent;
	private static TenthComponent tenthComponent;
	private static EleventhComponent eleventhComponent;

/**
 * Both flags are compile-time constants, so any branch that tests them is fixed when the code is
 * built.
 */
private static final boolean debugMode = false;
private static final boolean verboseLogging = false;

/**
 * Every integer slot starts at -1 except slotG, which starts at 0.
 */
private static int slotC = -1;
private static int slotD = -1;
private static int slotE = -1;
private static int slotF = -1;
private static int slotG = 0;
private static int slotH = -1;
private static int slotI = -1;
private static int slotJ = -1;
private static int slotK = -1;
private static int slotL = -1;
private static int slotM = -1;
private static int slotN = -1;
private static int slotO = -1;
private static int slotP = -1;
private static int slotQ = -1;
private static int slotR = -1;
private static int slotS = -1;
private static int slotT = -1;
private static int slotU = -1;
private static int slotV = -1;
private static int slotW = -1;
private static int slotX = -1;
/**
 * The only boolean slot starts as false.
 */
private static boolean slotY = false;
/**
 * With debugMode false this is Math.max(0, 7) = 7. Setting debugMode to true gives Math.max(1, 7),
 * which is still 7.
 */
private static final int minSdkLevel = Math.max(debugMode ? 1 : 0, 7);
	/**
	 * Null-checks each of the eleven component fields in declaration order. No field is written.
	 */
	static void verifyComponentsA() {
		// reads each component that is set; the values are not used
		if (firstComponent != null ) {
			FirstComponent unused = firstComponent;
		}
		if (secondComponent != null ) {
			SecondComponent unused = secondComponent;
		}
		if (thirdComponent != null ) {
			ThirdComponent unused = thirdComponent;
		}
		if (fourthComponent != null ) {
			FourthComponent unused = fourthComponent;
		}
		if (fifthComponent != null ) {
			FifthComponent unused = fifthComponent;
		}
		if (sixthComponent != null ) {
			SixthComponent unused = sixthComponent;
		}
		if (seventhComponent != null ) {
			SeventhComponent unused = seventhComponent;
		}
		if (eighthComponent != null ) {
			EighthComponent unused = eighthComponent;
		}
		if (ninthComponent != null ) {
			IconGridAdapter unused = ninthComponent;
		}
		if (tenthComponent != null ) {
			TenthComponent unused = tenthComponent;
		}
		if (eleventhComponent != null ) {
			EleventhComponent unused = eleventhComponent;
		}
	}

	/**
	 * Same reads as verifyComponentsA, over the same eleven fields.
	 */
	static void verifyComponentsB() {
		// reads each component that is set; the values are not used
		if (firstComponent != null ) {
			FirstComponent unused = firstComponent;
		}
		if (secondComponent != null ) {
			SecondComponent unused = secondComponent;
		}
		if (thirdComponent != null ) {
			ThirdComponent unused = thirdComponent;
		}
		if (fourthComponent != null ) {
			FourthComponent unused = fourthComponent;
		}
		if (fifthComponent != null ) {
			FifthComponent unused = fifthComponent;
		}
		if (sixthComponent != null ) {
			SixthComponent unused = sixthComponent;
		}
		if (seventhComponent != null ) {
			SeventhComponent unused = seventhComponent;
		}
		if (eighthComponent != null ) {
			EighthComponent unused = eighthComponent;
		}
		if (ninthComponent != null ) {
			IconGridAdapter unused = ninthComponent;
		}
		if (tenthComponent != null ) {
			TenthComponent unused = tenthComponent;
		}
		if (eleventhComponent != null ) {
			EleventhComponent unused = eleventhComponent;
		}
	}

	/**
	 * Same reads as verifyComponentsA, over the same eleven fields.
	 */
	static void verifyComponentsC() {
		// reads each component that is set; the values are not used
		if (firstComponent != null ) {
			FirstComponent unused = firstComponent;
		}
		if (secondComponent != null ) {
			SecondComponent unused = secondComponent;
		}
		if (thirdComponent != null ) {
			ThirdComponent unused = thirdComponent;
		}
		if (fourthComponent != null ) {
			FourthComponent unused = fourthComponent;
		}
		if (fifthComponent != null ) {
			FifthComponent unused = fifthComponent;
		}
		if (sixthComponent != null ) {
			SixthComponent unused = sixthComponent;
		}
		if (seventhComponent != null ) {
			SeventhComponent unused = seventhComponent;
		}
		if (eighthComponent != null ) {
			EighthComponent unused = eighthComponent;
		}
		if (ninthComponent != null ) {
			IconGridAdapter unused = ninthComponent;
		}
		if (tenthComponent != null ) {
			TenthComponent unused = tenthComponent;
		}
		if (eleventhComponent != null ) {
			EleventhComponent unused = eleventhComponent;
		}
	}

	/**
	 * Same reads as verifyComponentsA, over the same eleven fields.
	 */
	static void verifyComponentsD() {
		// reads each component that is set; the values are not used
		if (firstComponent != null ) {
			FirstComponent unused = firstComponent;
		}
		if (secondComponent != null ) {
			SecondComponent unused = secondComponent;
		}
		if (thirdComponent != null ) {
			ThirdComponent unused = thirdComponent;
		}
		if (fourthComponent != null ) {
			FourthComponent unused = fourthComponent;
		}
		if (fifthComponent != null ) {
			FifthComponent unused = fifthComponent;
		}
		if (sixthComponent != null ) {
			SixthComponent unused = sixthComponent;
		}
		if (seventhComponent != null ) {
			SeventhComponent unused = seventhComponent;
		}
		if (eighthComponent != null ) {
			EighthComponent unused = eighthComponent;
		}
		if (ninthComponent != null ) {
			IconGridAdapter unused = ninthComponent;
		}
		if (tenthComponent != null ) {
			TenthComponent unused = tenthComponent;
		}
		if (eleventhComponent != null ) {
			EleventhComponent unused = eleventhComponent;
		}
	}

	static void placeholder() {
	}

}
