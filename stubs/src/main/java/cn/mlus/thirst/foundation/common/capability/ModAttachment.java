// Stand-in for the thirst mod's ModAttachment: the thirst attached to each player.
package cn.mlus.thirst.foundation.common.capability;

import cn.mlus.thirst.content.thirst.PlayerThirst;
import net.neoforged.neoforge.attachment.AttachmentType;

public final class ModAttachment {
    public static final AttachmentType<PlayerThirst> PLAYER_THIRST = AttachmentType.of(PlayerThirst::new);

    private ModAttachment() {
    }
}
