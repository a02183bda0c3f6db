/*
 * Entry point of the example harness. It points FML's paths at a game folder inside the output
 * folder. It then reflects over the given class folders and constructs each client @Mod class with
 * the shared mod bus, and posts RegisterPayloadHandlersEvent on that bus. A scenario is picked by
 * comparing the module name as a string: names before "004" get the inventory and chest screens,
 * names from "004" to before "007" go to Hud, and later ones stop there. Main also owns the
 * Minecraft client, Level and mod bus that Hud uses, plus world() for a background canvas and
 * save() for writing PNGs.
 */
package com.fenridex.example;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.fml.common.Mod;

/**
 * Plays the game's part for one module: loads its @Mod classes as the loader would, then drives
 * them the way the game does and writes what the screen shows as PNG pictures.
 *
 * Usage: Main MODULE CLASS_DIRS OUTPUT_DIR, the class folders of the mod's jar joined by ':'.
 */
public final class Main {
    /**
     * Passed to every GuiGraphics created in world() as its scale.
     */
    static final int SCALE = 2;

    private final Path out;
    final Minecraft minecraft = Minecraft.getInstance();
    final Level level = new Level();
    final IEventBus modBus = BusBuilder.builder().build();

    private Main(Path out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        // Arguments are positional: module name, class folders joined by ':', output folder.
        String module = args[0];
        Path out = Path.of(args[2]);
        Files.createDirectories(out);
        // The game folder, with config/ in it, is set before any mod loads.
        FMLPaths.loadAbsolutePaths(out.resolve("game"));
        Main main = new Main(out);
        main.loadMods(args[1].split(":"));
        // Posted only after every mod has been constructed, so any listener a constructor
        // registered receives it.
        main.modBus.post(new RegisterPayloadHandlersEvent());
        // Plain string order. For example, "003_x" is before "004" and gets the inventory,
        // "005_hud" is at least "004" and before "007" so it goes to Hud, and "007_hollowengine"
        // runs neither.
        if (module.compareTo("004") < 0) {
            main.inventory();
        } else if (module.compareTo("007") < 0) {
            new Hud(main, module).run();
        }
    }

    /** Constructs every client-side @Mod class in the mod's class folders, as the loader would. */
    private void loadMods(String[] folders) throws Exception {
        // A TreeSet drops a class found in two folders and loads classes in alphabetical order on
        // every run.
        Set<String> names = new TreeSet<>();
        for (String folder : folders) {
            Path classes = Path.of(folder);
            try (Stream<Path> files = Files.walk(classes)) {
                // For example, "a/b/C.class" becomes "a.b.C". The 6 is the length of ".class", and
                // names with '$' are nested or anonymous classes.
                files.map(classes::relativize).map(Path::toString)
                        .filter(name -> name.endsWith(".class") && !name.contains("$"))
                        .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                        .forEach(names::add);
            }
        }
        for (String name : names) {
            // Class.forName also runs each class's static initialiser, whether or not it turns out
            // to be a @Mod.
            Class<?> type = Class.forName(name);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) {
                continue;
            }
            // A @Mod whose dist list lacks CLIENT is reported and left unconstructed.
            if (!Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                System.out.println("skipped @Mod \"" + mod.value() + "\" (" + name + "): not for the client");
                continue;
            }
            // Only the first declared constructor is used. Parameters of type IEventBus get modBus
            // and every other parameter gets null.
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Object[] arguments = Arrays.stream(constructor.getParameterTypes())
                    .map(parameter -> parameter == IEventBus.class ? modBus : null).toArray();
            constructor.newInstance(arguments);
            System.out.println("loaded @Mod \"" + mod.value() + "\" (" + name + ")");
        }
    }

    /**
     * Setting minecraft.player lets client code that reads the current player find this one.
     */
    LocalPlayer joinWorld() {
        LocalPlayer player = new LocalPlayer(level, "Dev");
        level.addFreshEntity(player);
        minecraft.player = player;
        System.out.println("joined a world as a survival player");
        return player;
    }

    private void inventory() throws IOException, InterruptedException {
        LocalPlayer player = joinWorld();
        player.getInventory().setItem(0, "Iron Sword");
        player.getInventory().setItem(1, "Bread");
        player.getInventory().setItem(11, "Torch");
        player.getInventory().setItem(38, "Iron Chestplate");

        minecraft.setScreen(new InventoryScreen(player));
        shown("inventory (E)");
        // The picture is taken once an opening animation has run its course.
        Thread.sleep(300);
        // The second argument is an index into the open screen's menu slot list, used for the
        // hover position.
        renderScreen("inventory.png", 20);

        // 27 slots fill the 3 rows of 9 that ChestMenu is given below.
        SimpleContainer chest = new SimpleContainer(27);
        chest.setItem(4, "Apple");
        chest.setItem(13, "Coal");
        minecraft.setScreen(new ContainerScreen(new ChestMenu(player.getInventory(), chest, 3),
                player.getInventory(), Component.literal("Chest")));
        shown("a chest");
        renderScreen("chest.png", 4);

        player.setGameMode(GameType.CREATIVE);
        System.out.println("switched the player to creative");
        minecraft.setScreen(new InventoryScreen(player));
        shown("inventory (E)");
        renderScreen("creative.png", 9);
    }

    private void shown(String what) {
        System.out.println("opened " + what + ": the game shows " + minecraft.screen.getClass().getName());
    }

    private void renderScreen(String file, int hoveredSlot) throws IOException {
        GuiGraphics graphics = world();
        // The cast holds for the screens opened in inventory(), which are all container screens.
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
        Slot hovered = screen.getMenu().slots.get(hoveredSlot);
        // Slot x and y are offsets of the slot's top-left inside the screen. Adding 8 puts the
        // mouse at the middle of a 16-pixel slot, e.g. leftPos 100 and x 8 give mouseX 116.
        int mouseX = screen.leftPos + hovered.x + 8;
        int mouseY = screen.topPos + hovered.y + 8;
        System.out.println("mouse over slot " + hoveredSlot + " at (" + mouseX + ", " + mouseY + ")");
        screen.render(graphics, mouseX, mouseY, 0.0F);
        save(graphics, file);
    }

    /** A plain landscape where the game would draw the world. */
    GuiGraphics world() {
        // The top two thirds get one colour and the rest another. Integer division means a
        // guiHeight of 270 splits at 180.
        GuiGraphics graphics = new GuiGraphics(minecraft.guiWidth, minecraft.guiHeight, SCALE);
        graphics.fill(0, 0, minecraft.guiWidth, minecraft.guiHeight * 2 / 3, 0xFF6F93B5);
        graphics.fill(0, minecraft.guiHeight * 2 / 3, minecraft.guiWidth, minecraft.guiHeight, 0xFFE4ECEF);
        return graphics;
    }

    /**
     * The file name is resolved inside the output folder given on the command line.
     */
    void save(GuiGraphics graphics, String file) throws IOException {
        Path path = out.resolve(file);
        graphics.save(path);
        System.out.println("wrote " + path);
    }
}
