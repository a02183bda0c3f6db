/*
 * Client-side store of the level and objective last received in a hud_sync payload.
 */
package com.fenridex.frozenwill.hud;

public final class HudServerState {
	private static volatile int protocolLevel;
	private static volatile String objective = "";

	private HudServerState() {
	}

	public static int protocolLevel() {
		return protocolLevel;
	}

	public static String objective() {
		return objective;
	}

	public static void update(int level, String activeObjective) {
		// Clamps to 0..3, so 7 stores 3 and -2 stores 0; a null objective becomes empty.
		protocolLevel = Math.max(0, Math.min(3, level));
		objective = activeObjective == null ? "" : activeObjective;
	}
}
