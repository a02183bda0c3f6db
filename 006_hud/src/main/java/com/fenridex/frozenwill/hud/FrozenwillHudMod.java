/*
 * Draws a configurable heads-up display over the game screen on the client. init registers two
 * listeners once: one cancels the vanilla health, armor and food layers when the config asks for
 * it, and the other runs after each GUI render. That second listener takes a Snapshot of the local
 * player and passes it to a render method chosen by each enabled widget's type string. The render
 * methods share locate for anchoring and slide-in, panel for the framed background and expand for
 * placeholder text. Static fields carry frame timing, smoothed bar values and the last objective
 * from one frame to the next, and they are reset when the local player's UUID changes.
 */
package com.fenridex.frozenwill.hud;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

/**
 * All state is static. The single instance made in init exists only to supply bound method
 * references for the two listeners.
 */
public final class FrozenwillHudMod {
	public static final String MOD_ID = "gui";
	/**
	 * Guards init against a second call, which would register both listeners again and make every
	 * widget draw twice per frame.
	 */
	private static boolean initialized;
	/**
	 * Last drawn fill ratio for each animated bar, keyed by widget id, so a bar eases on from
	 * where it was drawn in the previous frame. Two widgets with the same id would share one
	 * entry.
	 */
	private static final Map<String, Float> DISPLAYED_VALUES = new HashMap<>();
	/**
	 * Zero means no frame has been drawn since startup or since the last player change;
	 * renderWidgets then uses a fixed delta of 0.016 s instead of a measured one.
	 */
	private static long lastFrameNanos;
	/**
	 * Start time of the slide-in animation in locate; it is reset when the player changes, so the
	 * intro plays again.
	 */
	private static long sessionStartedNanos;
	private static UUID activePlayer;
	/**
	 * Starts empty, so the first synced objective that is not empty counts as a change and starts
	 * the objectives reveal.
	 */
	private static String lastObjective = "";
	/**
	 * Stays zero until the first change, which makes the elapsed time large so the reveal is
	 * already complete.
	 */
	private static long objectiveChangedNanos;

	private FrozenwillHudMod() {
	}

	public static void init() {
		if (initialized) {
			return;
		}
		initialized = true;
		GuiConfig.loadNow();
		sessionStartedNanos = System.nanoTime();
		FrozenwillHudMod renderer = new FrozenwillHudMod();
		// The event type each listener receives is taken from the parameter type of the referenced
		// method.
		NeoForge.EVENT_BUS.addListener(renderer::hideVanillaStatus);
		NeoForge.EVENT_BUS.addListener(renderer::renderWidgets);
	}

	private void hideVanillaStatus(RenderGuiLayerEvent.Pre event) {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		// Vanilla bars are hidden only when the option is on and a non-spectator player exists;
		// otherwise every layer renders normally.
		if (!GuiConfig.get().hideVanillaStatus || player == null || player.isSpectator()) {
			return;
		}
		if (event.getName().equals(VanillaGuiLayers.PLAYER_HEALTH) || event.getName().equals(VanillaGuiLayers.ARMOR_LEVEL)
				|| event.getName().equals(VanillaGuiLayers.FOOD_LEVEL)) {
			event.setCanceled(true);
		}
	}

	private void renderWidgets(RenderGuiEvent.Post event) {
		GuiConfig.reloadIfChanged();
		GuiConfig.Root config = GuiConfig.get();
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		if (!config.enabled || player == null || minecraft.options.hideGui || player.isSpectator()) {
			return;
		}
		// UUID.equals(null) is false, so the very first frame also counts as a player change and
		// starts a fresh session.
		if (!player.getUUID().equals(activePlayer)) {
			activePlayer = player.getUUID();
			sessionStartedNanos = System.nanoTime();
			lastFrameNanos = 0L;
			DISPLAYED_VALUES.clear();
		}
		Snapshot data = Snapshot.capture(player);
		if (!data.syncedObjective.equals(lastObjective)) {
			lastObjective = data.syncedObjective;
			objectiveChangedNanos = System.nanoTime();
		}
		GuiGraphics graphics = event.getGuiGraphics();
		long now = System.nanoTime();
		// Measured frame time in seconds, capped at 0.1. For example, a 2 s stall yields 0.1, so
		// after a pause a bar moves only part of the way toward its target.
		float delta = lastFrameNanos == 0L ? 0.016F : Math.min(0.1F, (now - lastFrameNanos) / 1_000_000_000F);
		lastFrameNanos = now;
		for (GuiConfig.Widget widget : config.widgets) {
			if (!widget.enabled || !isVisibleInCurrentMode(widget, player)) {
				continue;
			}
			// Type is matched case-insensitively; an unknown type falls into the empty default and
			// draws nothing.
			switch (widget.type.toLowerCase(Locale.ROOT)) {
				case "bar" -> renderBar(graphics, minecraft.font, widget, data, delta, config.animationScale);
				case "temperature" -> renderTemperature(graphics, minecraft.font, widget, data);
				case "days" -> renderDays(graphics, minecraft.font, widget, data);
				case "warning" -> renderWarning(graphics, minecraft.font, widget, config, data);
				case "objectives" -> renderObjectives(graphics, minecraft.font, widget, config, data);
				case "status" -> renderStatus(graphics, minecraft.font, widget, data);
				case "text" -> renderText(graphics, minecraft.font, widget, data);
				default -> {
				}
			}
		}
	}

	/**
	 * A null visibleIn, or any value other than creative or survival, shows the widget in every
	 * mode. survival means "not creative", so adventure mode counts too.
	 */
	private static boolean isVisibleInCurrentMode(GuiConfig.Widget widget, LocalPlayer player) {
		String visibility = widget.visibleIn == null ? "all" : widget.visibleIn.toLowerCase(Locale.ROOT);
		return switch (visibility) {
			case "creative" -> player.isCreative();
			case "survival" -> !player.isCreative();
			default -> true;
		};
	}

	private static void renderBar(GuiGraphics graphics, Font font, GuiConfig.Widget widget, Snapshot data,
			float delta, float animationScale) {
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, widget.height);
		// Bar sources such as temperature or days have no ratio form, so they return raw values
		// that the clamp saturates; a temperature of 12 fills the bar completely.
		float target = (float) Mth.clamp(data.value(widget.source, true), 0.0, 1.0);
		float ratio = target;
		if (widget.animated && animationScale > 0.0F) {
			float previous = DISPLAYED_VALUES.getOrDefault(widget.id, target);
			// Frame-rate independent exponential smoothing. With delta 0.016 and scale 1, response
			// = 1 - e^-0.16 ≈ 0.148, so the bar closes about 15% of the remaining gap each frame;
			// a larger scale slows it, and the 0.1 floor caps the speed for tiny scales.
			float response = 1.0F - (float) Math.exp(-delta * 10.0F / Math.max(0.1F, animationScale));
			ratio = Mth.lerp(response, previous, target);
			DISPLAYED_VALUES.put(widget.id, ratio);
		}
		// Width less 2 leaves room for the 1 px border on each side; width 100 at ratio 0.5 gives
		// 49 filled pixels.
		int filled = Math.round((widget.width - 2) * ratio);
		int border = GuiConfig.color(widget.borderColor, 0xFF245C65);
		graphics.fill(point.x, point.y, point.x + widget.width, point.y + widget.height, border);
		graphics.fill(point.x + 1, point.y + 1, point.x + widget.width - 1, point.y + widget.height - 1,
				GuiConfig.color(widget.innerColor, 0xF0162329));
		graphics.fill(point.x + 1, point.y + 1, point.x + 1 + filled, point.y + widget.height - 1,
				GuiConfig.color(widget.fillColor, 0xFF52BDE0));
		// The 1 px highlight along the top of the fill is drawn only once the fill is wide enough
		// to hold it.
		if (filled > 5) {
			graphics.fill(point.x + 2, point.y + 2, point.x + filled, point.y + 3, 0x35FFFFFF);
		}
		int text = GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		String value = expand(widget.template, data);
		graphics.drawString(font, widget.label, point.x + 3, point.y + 2, text, true);
		// The value is right-aligned 3 px from the right edge, while the label is left-aligned.
		graphics.drawString(font, value, point.x + widget.width - font.width(value) - 3, point.y + 2, text, true);
	}

	private static void renderText(GuiGraphics graphics, Font font, GuiConfig.Widget widget, Snapshot data) {
		String text = expand(widget.template, data);
		// Wraps the text to the widget width, with at least 20 px so a tiny width still lays out.
		List<FormattedCharSequence> lines = font.split(Component.literal(text), Math.max(20, widget.width));
		// Height grows by 10 px per visible line but never drops below the configured height; it
		// only affects anchoring, such as how far up a bottom anchor places the block.
		int height = Math.max(widget.height, Math.min(lines.size(), widget.maxLines) * 10);
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, height);
		int color = GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		for (int index = 0; index < Math.min(lines.size(), widget.maxLines); index++) {
			graphics.drawString(font, lines.get(index), point.x, point.y + index * 10, color, false);
		}
	}

	private static void renderTemperature(GuiGraphics graphics, Font font, GuiConfig.Widget widget, Snapshot data) {
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, widget.height);
		panel(graphics, point.x, point.y, widget.width, widget.height, widget);
		// Below 0 the value takes a cold tint, above 35 a warm tint, and otherwise the configured
		// text color.
		int color = data.temperature < 0.0 ? 0xFF8ADFF0 : data.temperature > 35.0 ? 0xFFFF7A72 : GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		String value = expand(widget.template, data);
		graphics.drawCenteredString(font, value, point.x + widget.width / 2, point.y + 10, color);
		graphics.drawCenteredString(font, expand(widget.caption, data), point.x + widget.width / 2, point.y + widget.height - 12,
				GuiConfig.color(widget.mutedColor, 0xFF91B4B8));
	}

	private static void renderDays(GuiGraphics graphics, Font font, GuiConfig.Widget widget, Snapshot data) {
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, widget.height);
		panel(graphics, point.x, point.y, widget.width, widget.height, widget);
		String value = expand(widget.template, data);
		// Centers the line vertically, treating glyphs as 8 px tall.
		graphics.drawCenteredString(font, value, point.x + widget.width / 2, point.y + (widget.height - 8) / 2,
				GuiConfig.color(widget.textColor, 0xFFE8F4F5));
	}

	private static void renderStatus(GuiGraphics graphics, Font font, GuiConfig.Widget widget, Snapshot data) {
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, widget.height);
		panel(graphics, point.x, point.y, widget.width, widget.height, widget);
		graphics.drawString(font, expand(widget.title, data), point.x + 6, point.y + 5, GuiConfig.color(widget.textColor, 0xFFE8F4F5), false);
		graphics.fill(point.x + 6, point.y + 16, point.x + widget.width - 6, point.y + 17, GuiConfig.color(widget.borderColor, 0xFF3A8D98));
		graphics.drawString(font, expand(widget.template, data), point.x + 6, point.y + 21, GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		// The third line is drawn only when the caption is not blank.
		if (!widget.caption.isBlank()) {
			graphics.drawString(font, expand(widget.caption, data), point.x + 6, point.y + 32, GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		}
	}

	private static void renderWarning(GuiGraphics graphics, Font font, GuiConfig.Widget widget, GuiConfig.Root config, Snapshot data) {
		int screenWidth = graphics.guiWidth();
		// Compact layout applies only when the breakpoint is positive and the screen is narrower
		// than it. Each compact size below replaces the normal size only when it is positive.
		boolean compact = widget.compactBreakpoint > 0 && screenWidth < widget.compactBreakpoint;
		int width = compact && widget.compactWidth > 0 ? widget.compactWidth : widget.width;
		int baseHeight = compact && widget.compactHeight > 0 ? widget.compactHeight : widget.height;
		int maxLines = compact && widget.compactMaxLines > 0 ? widget.compactMaxLines : widget.maxLines;
		Warning warning = Warning.evaluate(config.warningRules, data, widget.ruleGroup);
		List<FormattedCharSequence> lines = new ArrayList<>();
		// With no matching effects, emptyText is shown as a single dash line, so the list area is
		// never empty.
		List<String> effects = warning.effects.isEmpty() ? List.of(widget.emptyText) : warning.effects;
		for (String effect : effects) {
			// Each effect is dashed and wrapped to the width less 12 (6 px padding on each side),
			// with a minimum of 40 px.
			lines.addAll(font.split(Component.literal("— " + effect), Math.max(40, width - 12)));
		}
		int visibleLines = Math.min(lines.size(), maxLines);
		// 41 px covers the title, level, rule and subtitle, then 10 px per line plus 6 px bottom
		// padding. For example, 3 lines give 77 unless baseHeight is larger.
		int height = Math.max(baseHeight, 41 + visibleLines * 10 + 6);
		Point point = locate(widget, screenWidth, graphics.guiHeight(), width, height);
		panel(graphics, point.x, point.y, width, height, widget);
		// Level indexes the configured names; a level past the end of the list prints as a number.
		// The level is never negative because evaluate starts from 0.
		String levelName = warning.level < widget.levelNames.size() ? widget.levelNames.get(warning.level) : Integer.toString(warning.level);
		int levelColor = warning.level < widget.levelColors.size() ? GuiConfig.color(widget.levelColors.get(warning.level), 0xFFE8F4F5) : GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		if (widget.animated && warning.level >= widget.pulseAboveLevel) {
			// Sine of time over 0.24 s, giving a period of about 1.5 s, mapped to 0..1. The level
			// color is mixed up to 22% toward white, and a 2 px accent strip is drawn on the left
			// edge.
			double wave = (Math.sin(System.nanoTime() / 240_000_000.0) + 1.0) * 0.5;
			levelColor = mix(levelColor, 0xFFFFFFFF, (float) wave * 0.22F);
			graphics.fill(point.x + 1, point.y + 1, point.x + 3, point.y + height - 1, levelColor);
		}
		// Title and subtitle are drawn as given, without placeholder expansion, unlike the status
		// widget.
		graphics.drawString(font, widget.title, point.x + 6, point.y + 5, GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		graphics.drawString(font, levelName, point.x + 6, point.y + 16, levelColor, true);
		graphics.fill(point.x + 6, point.y + 27, point.x + width - 6, point.y + 28, GuiConfig.color(widget.borderColor, 0xFF3A8D98));
		graphics.drawString(font, widget.subtitle, point.x + 6, point.y + 31, GuiConfig.color(widget.textColor, 0xFFE8F4F5), false);
		for (int index = 0; index < visibleLines; index++) {
			graphics.drawString(font, lines.get(index), point.x + 6, point.y + 42 + index * 10, GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		}
	}

	private static void renderObjectives(GuiGraphics graphics, Font font, GuiConfig.Widget widget, GuiConfig.Root config, Snapshot data) {
		// In creative mode limit(0) empties the stream, so no configured rule contributes. Sorting
		// is by descending priority and is stable, so rules of equal priority keep their config
		// order. distinct runs before limit, so maxLines counts unique expanded texts.
		List<String> objectives = (data.creative ? config.objectiveRules.stream().limit(0) : config.objectiveRules.stream())
				.filter(rule -> data.matches(rule))
				.sorted(Comparator.comparingInt((GuiConfig.ObjectiveRule rule) -> rule.priority).reversed())
				.map(rule -> expand(rule.text, data))
				.distinct()
				.limit(widget.maxLines)
				.toList();
		// The synced objective goes first, and the list is deduplicated and trimmed again, so it
		// takes one of the maxLines slots.
		if (widget.includeSyncedObjective && !data.syncedObjective.isBlank()) {
			List<String> combined = new ArrayList<>();
			combined.add(data.syncedObjective);
			combined.addAll(objectives);
			objectives = combined.stream().distinct().limit(widget.maxLines).toList();
		}
		// Emptiness is recorded before the placeholder is substituted, so the placeholder gets a
		// dash instead of a box. If emptyText is blank, only the panel and title are drawn.
		boolean emptyState = objectives.isEmpty();
		if (emptyState && !widget.emptyText.isBlank()) {
			objectives = List.of(widget.emptyText);
		}
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String objective : objectives) {
			String prefix = emptyState ? "— " : "□ ";
			lines.addAll(font.split(Component.literal(prefix + objective), Math.max(40, widget.width - 12)));
		}
		// 20 px header plus 10 px per wrapped line plus 6 px padding; maxLines limits objectives,
		// not wrapped lines, so every wrapped line is drawn.
		int height = Math.max(widget.height, 20 + lines.size() * 10 + 6);
		Point point = locate(widget, graphics.guiWidth(), graphics.guiHeight(), widget.width, height);
		float scale = GuiConfig.get().animationScale;
		float reveal = 1.0F;
		if (widget.animated && scale > 0.0F) {
			// The reveal lasts 0.24 × scale seconds after the last objective change, eased with a
			// cubic ease-out that slides the panel in from 10 px right. With scale 1, at 0.12 s
			// reveal is 0.5, eased is 0.875 and the offset is 1 px.
			float elapsed = (System.nanoTime() - objectiveChangedNanos) / 1_000_000_000F;
			reveal = Mth.clamp(elapsed / (0.24F * scale), 0.0F, 1.0F);
			float eased = 1.0F - (1.0F - reveal) * (1.0F - reveal) * (1.0F - reveal);
			point = new Point(point.x + Math.round((1.0F - eased) * 10.0F), point.y);
		}
		panel(graphics, point.x, point.y, widget.width, height, widget);
		graphics.drawString(font, widget.title, point.x + 6, point.y + 6, GuiConfig.color(widget.textColor, 0xFFE8F4F5), false);
		graphics.fill(point.x + 6, point.y + 16, point.x + widget.width - 6, point.y + 17, GuiConfig.color(widget.borderColor, 0xFF3A8D98));
		if (reveal < 1.0F) {
			// A vertical scan line sweeps across the content area while the reveal is in progress.
			int scan = point.x + 6 + Math.round((widget.width - 12) * reveal);
			graphics.fill(scan, point.y + 18, scan + 1, point.y + height - 5, 0xFFD89A3D);
		}
		for (int index = 0; index < lines.size(); index++) {
			graphics.drawString(font, lines.get(index), point.x + 6, point.y + 21 + index * 10, GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		}
	}

	/**
	 * Two overlapping border rectangles inset 3 px at the corners, then two fill rectangles inset
	 * 1 px, give a chamfered frame without drawing a separate corner.
	 */
	private static void panel(GuiGraphics graphics, int x, int y, int width, int height, GuiConfig.Widget widget) {
		int border = GuiConfig.color(widget.borderColor, 0xFF50636A);
		int fill = GuiConfig.color(widget.backgroundColor, 0xE8101A1F);
		graphics.fill(x + 3, y, x + width - 3, y + height, border);
		graphics.fill(x, y + 3, x + width, y + height - 3, border);
		graphics.fill(x + 3, y + 1, x + width - 3, y + height - 1, fill);
		graphics.fill(x + 1, y + 3, x + width - 1, y + height - 3, fill);
	}

	/**
	 * Blends all four ARGB channels linearly. For example, from 0xFF000000 toward white at 0.5
	 * each color channel becomes round(127.5) = 128, giving 0xFF808080.
	 */
	private static int mix(int from, int to, float amount) {
		amount = Mth.clamp(amount, 0.0F, 1.0F);
		int a = Math.round(Mth.lerp(amount, from >>> 24 & 0xFF, to >>> 24 & 0xFF));
		int r = Math.round(Mth.lerp(amount, from >>> 16 & 0xFF, to >>> 16 & 0xFF));
		int g = Math.round(Mth.lerp(amount, from >>> 8 & 0xFF, to >>> 8 & 0xFF));
		int b = Math.round(Mth.lerp(amount, from & 0xFF, to & 0xFF));
		return a << 24 | r << 16 | g << 8 | b;
	}

	/**
	 * The x and y offsets push inward from the anchored edge: right and bottom anchors subtract
	 * them. An unknown anchor is treated as top-left. In compact mode the compact offsets always
	 * apply, but the compact anchor applies only when it is not blank.
	 */
	private static Point locate(GuiConfig.Widget widget, int screenWidth, int screenHeight, int width, int height) {
		boolean compact = widget.compactBreakpoint > 0 && screenWidth < widget.compactBreakpoint;
		String anchor = compact && !widget.compactAnchor.isBlank() ? widget.compactAnchor : widget.anchor;
		int x = compact ? widget.compactX : widget.x;
		int y = compact ? widget.compactY : widget.y;
		Point base = switch (anchor.toLowerCase(Locale.ROOT)) {
			// For example, top_right with a 480 px screen, a 100 px widget and x = 4 gives x =
			// 376.
			case "top_center" -> new Point((screenWidth - width) / 2 + x, y);
			case "top_right" -> new Point(screenWidth - width - x, y);
			case "center_left" -> new Point(x, (screenHeight - height) / 2 + y);
			case "center" -> new Point((screenWidth - width) / 2 + x, (screenHeight - height) / 2 + y);
			case "center_right" -> new Point(screenWidth - width - x, (screenHeight - height) / 2 + y);
			case "bottom_left" -> new Point(x, screenHeight - height - y);
			case "bottom_center" -> new Point((screenWidth - width) / 2 + x, screenHeight - height - y);
			case "bottom_right" -> new Point(screenWidth - width - x, screenHeight - height - y);
			default -> new Point(x, y);
		};
		float scale = GuiConfig.get().animationScale;
		if (!widget.animated || scale <= 0.0F) {
			return base;
		}
		// Slide-in lasts 0.26 × scale seconds from the session start, easing the offset from 8 px
		// to 0. Right and left anchors start outward horizontally, bottom anchors start lower, and
		// all others start higher. With scale 1 at 0.13 s: progress 0.5, eased 0.875, travel 1 px.
		float elapsed = (System.nanoTime() - sessionStartedNanos) / 1_000_000_000F;
		float progress = Mth.clamp(elapsed / (0.26F * scale), 0.0F, 1.0F);
		float eased = 1.0F - (1.0F - progress) * (1.0F - progress) * (1.0F - progress);
		int travel = Math.round((1.0F - eased) * 8.0F);
		String normalized = anchor.toLowerCase(Locale.ROOT);
		if (normalized.endsWith("_right")) {
			return new Point(base.x + travel, base.y);
		}
		if (normalized.endsWith("_left")) {
			return new Point(base.x - travel, base.y);
		}
		if (normalized.startsWith("bottom_")) {
			return new Point(base.x, base.y + travel);
		}
		return new Point(base.x, base.y - travel);
	}

	/**
	 * Sequential literal replacements; an unknown placeholder stays as written. {objective} is
	 * replaced last, so placeholder text inside the objective is not expanded. Locale.ROOT keeps
	 * the decimal point as "." in every locale.
	 */
	private static String expand(String template, Snapshot data) {
		if (template == null) {
			return "";
		}
		return template.replace("{temperature}", String.format(Locale.ROOT, "%.1f", data.temperature))
				.replace("{temperature_rounded}", Long.toString(Math.round(data.temperature)))
				.replace("{health}", Integer.toString(Math.round(data.health)))
				.replace("{max_health}", Integer.toString(Math.round(data.maxHealth)))
				.replace("{hunger}", Integer.toString(data.hunger))
				.replace("{thirst}", Integer.toString(data.thirst))
				.replace("{armor}", Integer.toString(data.armor))
				.replace("{days}", Long.toString(data.days))
				.replace("{x}", Integer.toString(data.x))
				.replace("{y}", Integer.toString(data.y))
				.replace("{z}", Integer.toString(data.z))
				.replace("{protocol_level}", Integer.toString(data.protocolLevel))
				.replace("{objective}", data.syncedObjective);
	}

	private record Point(int x, int y) {
	}

	/**
	 * Captured once per frame, so every widget in that frame sees the same values.
	 */
	private record Snapshot(double temperature, float health, float maxHealth, int hunger, int thirst, int armor, long days,
			int frozenTicks, int protocolLevel, String syncedObjective, boolean creative, int x, int y, int z) {
		/**
		 * Days are the day time divided by 24000 with integer division, so a day time of 50000
		 * gives 2 and the first day is 0.
		 */
		static Snapshot capture(LocalPlayer player) {
			return new Snapshot(player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture,
					player.getHealth(), player.getMaxHealth(), player.getFoodData().getFoodLevel(),
					player.getData(ModAttachment.PLAYER_THIRST).getThirst(), player.getArmorValue(),
					player.level().getDayTime() / 24_000L, player.getTicksFrozen(), HudServerState.protocolLevel(),
					HudServerState.objective(), player.isCreative(), player.blockPosition().getX(),
					player.blockPosition().getY(), player.blockPosition().getZ());
		}

		/**
		 * With ratio set, health is divided by its maximum (at least 1), and hunger, thirst and
		 * armor are divided by 20; 10 of 20 health gives 0.5. Other sources return raw values, and
		 * an unknown source gives 0.
		 */
		double value(String source, boolean ratio) {
			return switch (source.toLowerCase(Locale.ROOT)) {
				case "health" -> ratio ? health / Math.max(1.0F, maxHealth) : health;
				case "health_ratio" -> health / Math.max(1.0F, maxHealth);
				case "hunger" -> ratio ? hunger / 20.0 : hunger;
				case "thirst" -> ratio ? thirst / 20.0 : thirst;
				case "armor" -> ratio ? armor / 20.0 : armor;
				case "temperature" -> temperature;
				case "days" -> days;
				case "frozen_ticks" -> frozenTicks;
				case "protocol_level" -> protocolLevel;
				case "always" -> 1.0;
				default -> 0.0;
			};
		}

		/**
		 * Matches "always" case-insensitively before anything else. Other rules compare raw
		 * values, so thresholds are in raw units such as health points or degrees. An unknown
		 * comparison never matches, and equals needs an exact double match.
		 */
		boolean matches(GuiConfig.Rule rule) {
			if ("always".equalsIgnoreCase(rule.source)) {
				return true;
			}
			double actual = value(rule.source, false);
			return switch (rule.comparison.toLowerCase(Locale.ROOT)) {
				case "above" -> actual > rule.threshold;
				case "at_least" -> actual >= rule.threshold;
				case "below" -> actual < rule.threshold;
				case "at_most" -> actual <= rule.threshold;
				case "equals" -> Double.compare(actual, rule.threshold) == 0;
				default -> false;
			};
		}
	}

	private record Warning(int level, List<String> effects) {
		/**
		 * A non-blank group keeps only rules whose group matches it, ignoring case. The level is
		 * the highest level among matching rules, with 0 as the floor. Effects keep config order
		 * without duplicates through the LinkedHashSet, and List.copyOf returns an unmodifiable
		 * list.
		 */
		static Warning evaluate(List<GuiConfig.Rule> rules, Snapshot data, String group) {
			int level = 0;
			Set<String> effects = new LinkedHashSet<>();
			for (GuiConfig.Rule rule : rules) {
				if ((group != null && !group.isBlank() && !group.equalsIgnoreCase(rule.group)) || !data.matches(rule)) {
					continue;
				}
				level = Math.max(level, rule.level);
				if (rule.effect != null && !rule.effect.isBlank()) {
					effects.add(rule.effect);
				}
			}
			return new Warning(level, List.copyOf(effects));
		}
	}
}
