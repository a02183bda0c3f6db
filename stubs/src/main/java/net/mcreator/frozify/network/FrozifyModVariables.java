// Stand-in for the frozify mod's FrozifyModVariables: each player's variables, the body
// temperature among them (its field spelled as the mod spells it).
package net.mcreator.frozify.network;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class FrozifyModVariables {
    public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.of(PlayerVariables::new);

    private FrozifyModVariables() {
    }

    public static class PlayerVariables {
        public double player_tempearture = 36.6;
    }
}
