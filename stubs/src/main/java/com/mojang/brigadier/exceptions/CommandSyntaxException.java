// Stand-in for brigadier's CommandSyntaxException: an unknown command, a bad argument or a refusal.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
