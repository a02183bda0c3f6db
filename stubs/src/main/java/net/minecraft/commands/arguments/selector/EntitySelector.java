// Stand-in for the game's EntitySelector: @a, @p, @s or a player's name, resolved against the
// server's players when the command runs.
package net.minecraft.commands.arguments.selector;

import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public record EntitySelector(String selector) {
    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
        ServerPlayer self = source.getPlayer();
        List<ServerPlayer> found = switch (selector) {
            case "@a" -> List.copyOf(players);
            case "@s" -> self == null ? List.of() : List.of(self);
            // The nearest player to the source: itself when it is one, else the nearest to the origin.
            case "@p" -> self != null ? List.of(self) : players.stream()
                    .min((a, b) -> Double.compare(a.getX() * a.getX() + a.getZ() * a.getZ(), b.getX() * b.getX() + b.getZ() * b.getZ()))
                    .map(List::of).orElse(List.of());
            default -> players.stream().filter(player -> player.getScoreboardName().equals(selector)).toList();
        };
        if (found.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return found;
    }
}
