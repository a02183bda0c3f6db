/*
 * Holds the HUD layout read from gui.json in the game's config directory, as a Gson-mapped Root of
 * widgets and rules that callers read through get(). loadNow copies a bundled default into place
 * when the file is absent, parses it, fills any null lists, and only then swaps the result into
 * current, so a failed parse leaves the previous layout in use. reloadIfChanged checks the file's
 * timestamp at most once a second and reloads when it differs from the one recorded by the last
 * successful load. color turns the widgets' hex colour strings into ARGB ints.
 */
package com.fenridex.frozenwill.hud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GuiConfig {
	private static final Logger LOGGER = LoggerFactory.getLogger("GUI");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FMLPaths.CONFIGDIR.get().resolve("gui.json");
	/**
	 * Starts as an all-default Root, so get() returns a usable layout before any load succeeds;
	 * volatile so readers on other threads see each replacement.
	 */
	private static volatile Root current = new Root();
	/**
	 * This value cannot match a real timestamp or the -1 used for a missing file, so until a load
	 * succeeds reloadIfChanged always attempts one.
	 */
	private static long lastModified = Long.MIN_VALUE;
	/**
	 * Earliest wall-clock millisecond at which reloadIfChanged looks at the file again; starting
	 * at zero lets the first call through.
	 */
	private static long nextCheck;

	private GuiConfig() {
	}

	public static Root get() {
		return current;
	}

	public static void loadNow() {
		try {
			Files.createDirectories(PATH.getParent());
			if (Files.notExists(PATH)) {
				try (InputStream defaults = GuiConfig.class.getResourceAsStream("/default_gui.json")) {
					if (defaults == null) {
						throw new IOException("Bundled default_gui.json is missing");
					}
					// REPLACE_EXISTING covers the file appearing between the existence check and
					// the copy.
					Files.copy(defaults, PATH, StandardCopyOption.REPLACE_EXISTING);
				}
			}
			try (Reader reader = Files.newBufferedReader(PATH)) {
				Root loaded = GSON.fromJson(reader, Root.class);
				// Gson returns null for an empty file instead of throwing, so that case becomes an
				// error and the old layout stays.
				if (loaded == null) {
					throw new IOException("Config is empty");
				}
				loaded.normalize();
				current = loaded;
			}
			// Recorded only on success, so after a failed parse the timestamp still differs and
			// reloadIfChanged retries every second until the file loads.
			lastModified = Files.getLastModifiedTime(PATH).toMillis();
			LOGGER.info("Loaded {} configurable GUI widgets from {}", current.widgets.size(), PATH);
		} catch (Exception exception) {
			LOGGER.error("Could not load {}. The last valid GUI layout remains active.", PATH, exception);
		}
	}

	public static void reloadIfChanged() {
		long now = System.currentTimeMillis();
		if (now < nextCheck) {
			return;
		}
		// Set before the check, so a failing check also waits a full second before the next try.
		nextCheck = now + 1_000L;
		try {
			// -1 marks a missing file and differs from any recorded time, so deleting gui.json
			// triggers loadNow, which writes the bundled default back.
			long modified = Files.exists(PATH) ? Files.getLastModifiedTime(PATH).toMillis() : -1L;
			if (modified != lastModified) {
				loadNow();
			}
		} catch (IOException exception) {
			LOGGER.warn("Could not check GUI config timestamp", exception);
		}
	}

	/**
	 * Example: "#52BDE0" loses the '#', gets an opaque FF prefix and parses to 0xFF52BDE0, while
	 * eight digits are read with alpha first. Other lengths are parsed as they are, and the int
	 * cast keeps the low 32 bits. Non-hex text or a lone "#" throws and returns fallback.
	 */
	public static int color(String value, int fallback) {
		if (value == null || value.isBlank()) {
			return fallback;
		}
		try {
			String normalized = value.startsWith("#") ? value.substring(1) : value;
			if (normalized.length() == 6) {
				normalized = "FF" + normalized;
			}
			return (int) Long.parseUnsignedLong(normalized, 16);
		} catch (RuntimeException ignored) {
			return fallback;
		}
	}

	public static final class Root {
		public boolean enabled = true;
		public boolean hideVanillaStatus = true;
		public boolean hideFrozifyTemperature = true;
		public boolean hideThirstBar = true;
		public float animationScale = 1.0F;
		public List<Widget> widgets = new ArrayList<>();
		public List<Rule> warningRules = new ArrayList<>();
		public List<ObjectiveRule> objectiveRules = new ArrayList<>();

		/**
		 * Gson writes an explicit JSON null over the field initializers, so null lists are rebuilt
		 * empty here; other fields keep whatever was parsed.
		 */
		private void normalize() {
			if (widgets == null) {
				widgets = new ArrayList<>();
			}
			if (warningRules == null) {
				warningRules = new ArrayList<>();
			}
			if (objectiveRules == null) {
				objectiveRules = new ArrayList<>();
			}
		}
	}

	/**
	 * Shared fields for warningRules entries and, through ObjectiveRule, objectiveRules entries;
	 * the strings are stored as written and not checked here.
	 */
	public static class Rule {
		public String group = "life";
		public String source = "always";
		public String comparison = "below";
		public double threshold;
		public int level;
		public String effect = "";
	}

	public static final class ObjectiveRule extends Rule {
		public String text = "";
		public int priority;
	}

	public static final class Widget {
		public String id = "widget";
		public String type = "text";
		public boolean enabled = true;
		/** "creative" or "survival"; anything else shows the widget in every mode. */
		public String visibleIn = "";
		public String anchor = "top_left";
		public int x;
		public int y;
		public int width = 160;
		public int height = 16;
		public int maxLines = 4;
		public int compactBreakpoint;
		public String compactAnchor = "";
		public int compactX;
		public int compactY;
		public int compactWidth;
		public int compactHeight;
		public int compactMaxLines;
		public String source = "";
		public String ruleGroup = "life";
		public boolean includeSyncedObjective = true;
		public boolean animated = true;
		public int pulseAboveLevel = 2;
		public String label = "";
		public String title = "";
		public String subtitle = "";
		public String template = "";
		public String caption = "";
		public String emptyText = "";
		/**
		 * The colour fields are read through color(): "#AARRGGBB", or "#RRGGBB", which is treated
		 * as opaque.
		 */
		public String textColor = "#FFE8F4F5";
		public String mutedColor = "#FF91B4B8";
		public String backgroundColor = "#E8051118";
		public String innerColor = "#F0082029";
		public String borderColor = "#FF3A8D98";
		public String fillColor = "#FF52BDE0";
		public List<String> levelNames = new ArrayList<>();
		public List<String> levelColors = new ArrayList<>();
	}
}
