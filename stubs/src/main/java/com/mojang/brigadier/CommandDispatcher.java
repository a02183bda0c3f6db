// Stand-in for brigadier's CommandDispatcher: keeps the registered command trees and runs a
// command line for a source. A literal is matched by its word, an argument by parsing it; a node
// whose requirement the source does not meet is not there for it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns the builder it was given, where brigadier's register returns the built command node.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        reader.skipWhitespace();
        while (reader.canRead()) {
            node = next(node.getChildren(), reader, source, arguments);
            reader.skipWhitespace();
        }
        if (node == root || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /**
     * Takes the first child in registration order whose requirement passes and that matches, and a
     * failing parse throws at once; brigadier prefers a literal that matches the next word and
     * tries the other siblings when one fails.
     */
    private ArgumentBuilder<S, ?> next(List<ArgumentBuilder<S, ?>> children, StringReader reader, S source,
            Map<String, Object> arguments) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (!child.getRequirement().test(source)) {
                continue;
            }
            if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                arguments.put(argument.getName(), argument.getType().parse(reader));
                return child;
            }
            int start = reader.getCursor();
            if (reader.readUnquotedString().equals(((LiteralArgumentBuilder<S>) child).getLiteral())) {
                return child;
            }
            reader.setCursor(start);
        }
        throw new CommandSyntaxException("Unknown or incomplete command at '" + reader.readUnquotedString() + "'");
    }
}
