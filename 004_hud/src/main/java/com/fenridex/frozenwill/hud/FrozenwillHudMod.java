/*
 * Client-side HUD: once init registers two NeoForge listeners, it hides the vanilla health, armour
 * and food layers and draws a configurable list of widgets after the GUI renders. Each frame,
 * renderWidgets reloads GuiConfig if it changed and captures a Snapshot of the local player's
 * stats plus the server-synced protocol level and objective. It then dispatches each enabled
 * widget, by its type string, to a render method. Render methods place widgets through locate,
 * draw frames with panel and fill text through expand. Static fields shared across frames hold
 * animated bar values, the frame clock and the timestamps behind the slide-in and objective-reveal
 * animations, and they reset when the player UUID changes.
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

public final class FrozenwillHudMod
{
	public static final String MOD_ID = "gui";

	/**
	 * Guards init so a second call registers no duplicate listeners.
	 */
	private static boolean initialized;
	/**
	 * Keyed by widget id, so widgets that share an id also share one animated bar value.
	 */
	private static final Map<String, Float> DISPLAYED_VALUES = new HashMap<>();
	/**
	 * Zero means there is no previous frame, and renderWidgets then assumes a 0.016 s step.
	 */
	private static long lastFrameNanos;
	/**
	 * Start of the slide-in animation in locate; set in init and reset whenever the player UUID
	 * changes.
	 */
	private static long sessionStartedNanos;
	/**
	 * Null until the first rendered frame, so equals fails on that frame and the animation state
	 * is reset.
	 */
	private static UUID activePlayer;
	private static String lastObjective = "";
	/**
	 * Drives the reveal in renderObjectives; while it stays zero, elapsed time is huge and the
	 * reveal counts as complete.
	 */
	private static long objectiveChangedNanos;

	private FrozenwillHudMod()
	{
	}

	/** Idempotent entry point; registers the HUD listeners only once. */
	public static void init()
	{
		if (initialized)
			return;
		// The flag is set before config loading and registration, so a re-entrant call returns
		// immediately.
		initialized = true;
		GuiConfig.loadNow();
		sessionStartedNanos = System.nanoTime();
		// The listeners are bound method references, so an instance is needed even though all
		// state is static.
		FrozenwillHudMod mod = new FrozenwillHudMod();
		NeoForge.EVENT_BUS.addListener(mod::hideVanillaStatus);
		NeoForge.EVENT_BUS.addListener(mod::renderWidgets);
	}

	private void hideVanillaStatus(RenderGuiLayerEvent.Pre event)
	{
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		// Vanilla bars stay visible in creative and spectator modes and whenever the config flag
		// is off.
		if (!GuiConfig.get().hideVanillaStatus || player == null || player.isCreative() || player.isSpectator())
			return;
		if (event.getName().equals(VanillaGuiLayers.PLAYER_HEALTH)
				|| event.getName().equals(VanillaGuiLayers.ARMOR_LEVEL)
				|| event.getName().equals(VanillaGuiLayers.FOOD_LEVEL))
		{
			// Cancelling the Pre event skips drawing that one layer.
			event.setCanceled(true);
		}
	}

	private void renderWidgets(RenderGuiEvent.Post event)
	{
		// The reload check runs before the config is read, so edits show on the next frame.
		GuiConfig.reloadIfChanged();
		GuiConfig.Root config = GuiConfig.get();
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		if (!config.enabled || player == null || minecraft.options.hideGui
				|| player.isCreative() || player.isSpectator())
			return;
		// A new player UUID restarts the slide-in and drops the stored bar values, so bars do not
		// animate from the previous player's numbers.
		if (!player.getUUID().equals(activePlayer))
		{
			activePlayer = player.getUUID();
			sessionStartedNanos = System.nanoTime();
			lastFrameNanos = 0L;
			DISPLAYED_VALUES.clear();
		}
		Snapshot data = Snapshot.capture(player);
		// Stamps the time of an objective change, which restarts the objectives reveal animation.
		if (!data.syncedObjective.equals(lastObjective))
		{
			lastObjective = data.syncedObjective;
			objectiveChangedNanos = System.nanoTime();
		}
		GuiGraphics graphics = event.getGuiGraphics();
		long now = System.nanoTime();
		// Frame time is capped at 0.1 s, so a 2 s stall advances the bar animation as if only 0.1
		// s passed; 16.7 ms gives 0.0167.
		float delta = lastFrameNanos == 0L ? 0.016f : Math.min(0.1f, (now - lastFrameNanos) / 1_000_000_000f);
		lastFrameNanos = now;
		for (GuiConfig.Widget widget : config.widgets)
		{
			if (!widget.enabled)
				continue;
			// The type is matched case-insensitively, and unknown types draw nothing.
			switch (widget.type.toLowerCase(Locale.ROOT))
			{
				case "temperature" -> renderTemperature(graphics, minecraft.font, widget, data);
				case "bar" -> renderBar(graphics, minecraft.font, widget, data, delta, config.animationScale);
				case "text" -> renderText(graphics, minecraft.font, widget, data);
				case "days" -> renderDays(graphics, minecraft.font, widget, data);
				case "warning" -> renderWarning(graphics, minecraft.font, widget, config, data);
				case "objectives" -> renderObjectives(graphics, minecraft.font, widget, config, data);
				default ->
				{
				}
			}
		}
	}

	private static void renderTemperature(GuiGraphics g, Font font, GuiConfig.Widget widget, Snapshot data)
	{
		Point p = locate(widget, g.guiWidth(), g.guiHeight(), widget.width, widget.height);
		panel(g, p.x, p.y, widget.width, widget.height, widget);
		// Below 0 and above 35 the fixed colours override textColor; values from 0 to 35 inclusive
		// use the widget colour.
		int color = data.temperature < 0.0 ? 0xFF8ADFF0
				: data.temperature > 35.0 ? 0xFFFF7A72
				: GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		String value = expand(widget.template, data);
		g.drawCenteredString(font, value, p.x + widget.width / 2, p.y + 10, color);
		g.drawCenteredString(font, expand(widget.caption, data), p.x + widget.width / 2,
				p.y + widget.height - 12, GuiConfig.color(widget.mutedColor, 0xFF91B4B8));
	}

	private static void renderBar(GuiGraphics g, Font font, GuiConfig.Widget widget, Snapshot data, float delta,
			float animationScale)
	{
		Point p = locate(widget, g.guiWidth(), g.guiHeight(), widget.width, widget.height);
		// Asks for a ratio where value supports one; raw values such as temperature or days are
		// clamped, so 12 degrees fills the bar completely.
		float target = (float) Mth.clamp(data.value(widget.source, true), 0.0, 1.0);
		float ratio = target;
		if (widget.animated && animationScale > 0f)
		{
			// The first frame for an id starts at the target, so a bar appears already filled
			// instead of growing from zero.
			float current = DISPLAYED_VALUES.getOrDefault(widget.id, target);
			// Frame-rate-independent exponential smoothing: with delta 0.016 and scale 1, speed =
			// 1 - e^-0.16 ≈ 0.148, closing about 15% of the gap per frame; a larger scale slows
			// it, and the 0.1 floor keeps the divisor positive.
			float speed = 1f - (float) Math.exp(-delta * 10f / Math.max(0.1f, animationScale));
			ratio = Mth.lerp(speed, current, target);
			DISPLAYED_VALUES.put(widget.id, ratio);
		}
		// Leaves one border pixel per side; width 100 at ratio 0.5 gives round(49) = 49 pixels of
		// fill.
		int fillWidth = Math.round((widget.width - 2) * ratio);
		int border = GuiConfig.color(widget.borderColor, 0xFF245C65);
		g.fill(p.x, p.y, p.x + widget.width, p.y + widget.height, border);
		g.fill(p.x + 1, p.y + 1, p.x + widget.width - 1, p.y + widget.height - 1,
				GuiConfig.color(widget.innerColor, 0xF0162329));
		g.fill(p.x + 1, p.y + 1, p.x + 1 + fillWidth, p.y + widget.height - 1,
				GuiConfig.color(widget.fillColor, 0xFF52BDE0));
		// The highlight strip is drawn only when the fill is wide enough to hold it.
		if (fillWidth > 5)
		{
			g.fill(p.x + 2, p.y + 2, p.x + fillWidth, p.y + 3, 0x35FFFFFF);
		}
		int text = GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		String value = expand(widget.template, data);
		g.drawString(font, widget.label, p.x + 3, p.y + 2, text, true);
		// Right-aligns the value 3 px from the right edge, level with the label on the left.
		g.drawString(font, value, p.x + widget.width - font.width(value) - 3, p.y + 2, text, true);
	}

	private static void renderText(GuiGraphics g, Font font, GuiConfig.Widget widget, Snapshot data)
	{
		String text = expand(widget.template, data);
		// Wrap width never drops below 20 px, even for zero or negative widget widths.
		List<FormattedCharSequence> lines = font.split(Component.literal(text), Math.max(20, widget.width));
		// Height is used only for placement: at least widget.height, plus 10 px per visible line;
		// lines past maxLines are dropped.
		int height = Math.max(widget.height, Math.min(lines.size(), widget.maxLines) * 10);
		Point p = locate(widget, g.guiWidth(), g.guiHeight(), widget.width, height);
		int color = GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		for (int i = 0; i < Math.min(lines.size(), widget.maxLines); i++)
		{
			g.drawString(font, lines.get(i), p.x, p.y + i * 10, color, false);
		}
	}

	private static void renderDays(GuiGraphics g, Font font, GuiConfig.Widget widget, Snapshot data)
	{
		Point p = locate(widget, g.guiWidth(), g.guiHeight(), widget.width, widget.height);
		panel(g, p.x, p.y, widget.width, widget.height, widget);
		String value = expand(widget.template, data);
		g.drawCenteredString(font, value, p.x + widget.width / 2, p.y + (widget.height - 8) / 2,
				GuiConfig.color(widget.textColor, 0xFFE8F4F5));
	}

	private static void renderWarning(GuiGraphics g, Font font, GuiConfig.Widget widget, GuiConfig.Root config,
			Snapshot data)
	{
		int screenWidth = g.guiWidth();
		// Compact mode needs a positive breakpoint and a narrower screen, and each compact
		// override applies only if it is positive.
		boolean compact = widget.compactBreakpoint > 0 && screenWidth < widget.compactBreakpoint;
		int width = compact && widget.compactWidth > 0 ? widget.compactWidth : widget.width;
		int minHeight = compact && widget.compactHeight > 0 ? widget.compactHeight : widget.height;
		int maxLines = compact && widget.compactMaxLines > 0 ? widget.compactMaxLines : widget.maxLines;
		Warning warning = Warning.evaluate(config.warningRules, data, widget.ruleGroup);
		List<FormattedCharSequence> lines = new ArrayList<>();
		// With no matching effects, the single emptyText line is shown instead.
		List<String> source = warning.effects.isEmpty() ? List.of(widget.emptyText) : warning.effects;
		for (String effect : source)
		{
			// Wrapping is 12 px narrower than the panel for the 6 px side padding, with a floor of
			// 40 px.
			lines.addAll(font.split(Component.literal("— " + effect), Math.max(40, width - 12)));
		}
		int visibleLines = Math.min(lines.size(), maxLines);
		// 41 px of header (title, level, divider, subtitle), 10 px per line and 6 px of bottom
		// padding; 3 lines give 77.
		int height = Math.max(minHeight, 41 + visibleLines * 10 + 6);
		Point p = locate(widget, screenWidth, g.guiHeight(), width, height);
		panel(g, p.x, p.y, width, height, widget);
		// Level is never negative because evaluate starts at 0, so only out-of-range levels fall
		// back to the plain number.
		String level = warning.level < widget.levelNames.size() ? widget.levelNames.get(warning.level)
				: Integer.toString(warning.level);
		int levelColor = warning.level < widget.levelColors.size()
				? GuiConfig.color(widget.levelColors.get(warning.level), 0xFFE8F4F5)
				: GuiConfig.color(widget.textColor, 0xFFE8F4F5);
		if (widget.animated && warning.level >= widget.pulseAboveLevel)
		{
			// The sine period is 2π × 0.24 s ≈ 1.5 s; wave runs from 0 to 1, mixing the level
			// colour up to 22% toward white for the text and the left stripe.
			double wave = (Math.sin(System.nanoTime() / 240_000_000.0) + 1.0) * 0.5;
			levelColor = mix(levelColor, 0xFFFFFFFF, (float) wave * 0.22f);
			g.fill(p.x + 1, p.y + 1, p.x + 3, p.y + height - 1, levelColor);
		}
		g.drawString(font, widget.title, p.x + 6, p.y + 5,
				GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		g.drawString(font, level, p.x + 6, p.y + 16, levelColor, true);
		g.fill(p.x + 6, p.y + 27, p.x + width - 6, p.y + 28,
				GuiConfig.color(widget.borderColor, 0xFF3A8D98));
		g.drawString(font, widget.subtitle, p.x + 6, p.y + 31,
				GuiConfig.color(widget.textColor, 0xFFE8F4F5), false);
		for (int i = 0; i < visibleLines; i++)
		{
			g.drawString(font, lines.get(i), p.x + 6, p.y + 42 + i * 10,
					GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		}
	}

	private static void renderObjectives(GuiGraphics g, Font font, GuiConfig.Widget widget, GuiConfig.Root config,
			Snapshot data)
	{
		// Matching rules are ordered by descending priority, and the stable sort keeps config
		// order among ties. Duplicates are removed after expansion, so rules whose text renders
		// identically collapse into one line before the limit is applied.
		List<String> ruleLines = config.objectiveRules.stream()
				.filter(rule -> data.matches(rule))
				.sorted(Comparator.comparingInt((GuiConfig.ObjectiveRule rule) -> rule.priority).reversed())
				.map(rule -> expand(rule.text, data))
				.distinct()
				.limit(widget.maxLines)
				.toList();
		// The synced objective goes first, is de-duplicated against the rule lines and the list is
		// cut to maxLines again.
		List<String> lines = widget.includeSyncedObjective && !data.syncedObjective.isBlank()
				? java.util.stream.Stream.concat(java.util.stream.Stream.of(data.syncedObjective),
						ruleLines.stream()).distinct().limit(widget.maxLines).toList()
				: ruleLines;
		boolean idle = lines.isEmpty();
		// If emptyText is blank, an idle widget shows just the title and divider.
		if (idle && !widget.emptyText.isBlank())
			lines = List.of(widget.emptyText);
		List<FormattedCharSequence> wrapped = new ArrayList<>();
		for (String line : lines)
		{
			String prefix = idle ? "— " : "□ ";
			// maxLines limits source lines, not wrapped rows, so a long line can add several rows.
			wrapped.addAll(font.split(Component.literal(prefix + line), Math.max(40, widget.width - 12)));
		}
		// 20 px of title and divider, 10 px per wrapped row and 6 px of padding.
		int height = Math.max(widget.height, 20 + wrapped.size() * 10 + 6);
		Point p = locate(widget, g.guiWidth(), g.guiHeight(), widget.width, height);
		float animationScale = GuiConfig.get().animationScale;
		float revealProgress = 1f;
		if (widget.animated && animationScale > 0f)
		{
			// For 0.24 × scale seconds after an objective change, the panel eases in from 10 px to
			// the right with a cubic ease-out.
			float elapsed = (System.nanoTime() - objectiveChangedNanos) / 1_000_000_000f;
			revealProgress = Mth.clamp(elapsed / (0.24f * animationScale), 0f, 1f);
			float eased = 1f - (1f - revealProgress) * (1f - revealProgress) * (1f - revealProgress);
			p = new Point(p.x + Math.round((1f - eased) * 10f), p.y);
		}
		panel(g, p.x, p.y, widget.width, height, widget);
		g.drawString(font, widget.title, p.x + 6, p.y + 6, GuiConfig.color(widget.textColor, 0xFFE8F4F5), false);
		g.fill(p.x + 6, p.y + 16, p.x + widget.width - 6, p.y + 17, GuiConfig.color(widget.borderColor, 0xFF3A8D98));
		if (revealProgress < 1f)
		{
			// A one-pixel scan line sweeps across the inner width while the reveal runs.
			int scanX = p.x + 6 + Math.round((widget.width - 12) * revealProgress);
			g.fill(scanX, p.y + 18, scanX + 1, p.y + height - 5, 0xFFD89A3D);
		}
		for (int i = 0; i < wrapped.size(); i++)
		{
			g.drawString(font, wrapped.get(i), p.x + 6, p.y + 21 + i * 10,
					GuiConfig.color(widget.mutedColor, 0xFF91B4B8), false);
		}
	}

	/** Draws a panel with cut corners and a one-pixel outline. */
	private static void panel(GuiGraphics g, int x, int y, int width, int height, GuiConfig.Widget widget)
	{
		// The two border rectangles are inset 3 px on alternate axes, leaving the corners empty;
		// the fill is inset one more pixel to keep the outline.
		int border = GuiConfig.color(widget.borderColor, 0xFF50636A);
		int fill = GuiConfig.color(widget.backgroundColor, 0xE8101A1F);
		g.fill(x + 3, y, x + width - 3, y + height, border);
		g.fill(x, y + 3, x + width, y + height - 3, border);
		g.fill(x + 3, y + 1, x + width - 3, y + height - 1, fill);
		g.fill(x + 1, y + 3, x + width - 1, y + height - 3, fill);
	}

	private static int mix(int from, int to, float amount)
	{
		// Each ARGB channel, alpha included, is interpolated separately and rounded; amount 0
		// returns from, 1 returns to.
		amount = Mth.clamp(amount, 0f, 1f);
		int a = Math.round(Mth.lerp(amount, from >>> 24 & 0xFF, to >>> 24 & 0xFF));
		int r = Math.round(Mth.lerp(amount, from >>> 16 & 0xFF, to >>> 16 & 0xFF));
		int g = Math.round(Mth.lerp(amount, from >>> 8 & 0xFF, to >>> 8 & 0xFF));
		int b = Math.round(Mth.lerp(amount, from & 0xFF, to & 0xFF));
		return a << 24 | r << 16 | g << 8 | b;
	}

	private static Point locate(GuiConfig.Widget widget, int screenWidth, int screenHeight, int width, int height)
	{
		// Same compact test as renderWarning, so a widget switches layouts at the same screen
		// width.
		boolean compact = widget.compactBreakpoint > 0 && screenWidth < widget.compactBreakpoint;
		String anchor = compact && !widget.compactAnchor.isBlank() ? widget.compactAnchor : widget.anchor;
		// Compact offsets are used even when zero, unlike the anchor, which falls back when blank.
		int x = compact ? widget.compactX : widget.x;
		int y = compact ? widget.compactY : widget.y;
		// Offsets point inward from the anchored edge: with a 320-wide screen, width 100 and x 4,
		// top_right gives x = 216. Unknown anchors are treated as top-left.
		Point result = switch (anchor.toLowerCase(Locale.ROOT))
		{
			case "top_right" -> new Point(screenWidth - width - x, y);
			case "top_center" -> new Point((screenWidth - width) / 2 + x, y);
			case "center_left" -> new Point(x, (screenHeight - height) / 2 + y);
			case "center" -> new Point((screenWidth - width) / 2 + x, (screenHeight - height) / 2 + y);
			case "center_right" -> new Point(screenWidth - width - x, (screenHeight - height) / 2 + y);
			case "bottom_left" -> new Point(x, screenHeight - height - y);
			case "bottom_center" -> new Point((screenWidth - width) / 2 + x, screenHeight - height - y);
			case "bottom_right" -> new Point(screenWidth - width - x, screenHeight - height - y);
			default -> new Point(x, y);
		};
		float animationScale = GuiConfig.get().animationScale;
		if (!widget.animated || animationScale <= 0f)
			return result;
		// For 0.26 × scale seconds after the session start, the widget slides up to 8 px with a
		// cubic ease-out: travel 8 at elapsed 0 and 0 once progress reaches 1.
		float elapsed = (System.nanoTime() - sessionStartedNanos) / 1_000_000_000f;
		float progress = Mth.clamp(elapsed / (0.26f * animationScale), 0f, 1f);
		float eased = 1f - (1f - progress) * (1f - progress) * (1f - progress);
		int travel = Math.round((1f - eased) * 8f);
		String resolvedAnchor = anchor.toLowerCase(Locale.ROOT);
		if (resolvedAnchor.endsWith("_right"))
			return new Point(result.x + travel, result.y);
		if (resolvedAnchor.endsWith("_left"))
			return new Point(result.x - travel, result.y);
		// Anchors ending in _right or _left move sideways; all others, including center, top and
		// unknown anchors, move vertically, down for bottom_ and up otherwise.
		return resolvedAnchor.startsWith("bottom_")
				? new Point(result.x, result.y + travel)
				: new Point(result.x, result.y - travel);
	}

	private static String expand(String template, Snapshot data)
	{
		if (template == null)
			return "";
		// The objective is replaced last, so placeholders inside the synced objective text are not
		// expanded; Locale.ROOT keeps a dot as the decimal separator.
		return template
				.replace("{temperature}", String.format(Locale.ROOT, "%.1f", data.temperature))
				.replace("{temperature_rounded}", Long.toString(Math.round(data.temperature)))
				.replace("{health}", Integer.toString(Math.round(data.health)))
				.replace("{max_health}", Integer.toString(Math.round(data.maxHealth)))
				.replace("{hunger}", Integer.toString(data.hunger))
				.replace("{thirst}", Integer.toString(data.thirst))
				.replace("{armor}", Integer.toString(data.armor))
				.replace("{days}", Long.toString(data.days))
				.replace("{protocol_level}", Integer.toString(data.protocolLevel))
				.replace("{objective}", data.syncedObjective);
	}

	private record Point(int x, int y)
	{
	}

	private record Snapshot(double temperature, float health, float maxHealth, int hunger, int thirst, int armor,
			long days, int frozenTicks, int protocolLevel, String syncedObjective)
	{
		static Snapshot capture(LocalPlayer player)
		{
			// Days come from integer division of day time by 24000 ticks, so partial days are
			// truncated.
			return new Snapshot(
					player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture,
					player.getHealth(), player.getMaxHealth(),
					player.getFoodData().getFoodLevel(), player.getData(ModAttachment.PLAYER_THIRST).getThirst(),
					player.getArmorValue(),
					player.level().getDayTime() / 24000L, player.getTicksFrozen(),
					HudServerState.protocolLevel(), HudServerState.objective());
		}

		/**
		 * In ratio mode, health is divided by max health (floored at 1), and hunger, thirst and
		 * armor by 20, so hunger 15 gives 0.75. Other sources are returned raw, and unknown
		 * sources give 0.0.
		 */
		double value(String source, boolean ratioWhenSupported)
		{
			return switch (source.toLowerCase(Locale.ROOT))
			{
				case "temperature" -> temperature;
				case "health" -> ratioWhenSupported ? health / Math.max(1f, maxHealth) : health;
				case "health_ratio" -> health / Math.max(1f, maxHealth);
				case "hunger" -> ratioWhenSupported ? hunger / 20.0 : hunger;
				case "thirst" -> ratioWhenSupported ? thirst / 20.0 : thirst;
				case "armor" -> ratioWhenSupported ? armor / 20.0 : armor;
				case "days" -> days;
				case "frozen_ticks" -> frozenTicks;
				case "protocol_level" -> protocolLevel;
				case "always" -> 1.0;
				default -> 0.0;
			};
		}

		boolean matches(GuiConfig.Rule rule)
		{
			// An always rule matches regardless of its comparison or threshold.
			if ("always".equalsIgnoreCase(rule.source))
				return true;
			// Rules compare raw values, so health thresholds are in health points, not ratios.
			double value = value(rule.source, false);
			return switch (rule.comparison.toLowerCase(Locale.ROOT))
			{
				case "below" -> value < rule.threshold;
				case "at_most" -> value <= rule.threshold;
				case "above" -> value > rule.threshold;
				case "at_least" -> value >= rule.threshold;
				// Double.compare gives an exact match, so equals suits integer sources such as
				// days or protocol level.
				case "equals" -> Double.compare(value, rule.threshold) == 0;
				default -> false;
			};
		}
	}

	private record Warning(int level, List<String> effects)
	{
		static Warning evaluate(List<GuiConfig.Rule> rules, Snapshot data, String group)
		{
			int level = 0;
			Set<String> effects = new LinkedHashSet<>();
			for (GuiConfig.Rule rule : rules)
			{
				// A null or blank group accepts every rule; otherwise the group must match
				// case-insensitively.
				if (group != null && !group.isBlank() && !group.equalsIgnoreCase(rule.group))
					continue;
				if (!data.matches(rule))
					continue;
				// The result level is the highest level among matching rules, never below 0.
				level = Math.max(level, rule.level);
				if (rule.effect != null && !rule.effect.isBlank())
				{
					// The LinkedHashSet drops repeated effects but keeps the order in which rules
					// first produced them.
					effects.add(rule.effect);
				}
			}
			return new Warning(level, List.copyOf(effects));
		}
	}
}
