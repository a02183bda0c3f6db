// Stand-in for NeoForge's IPayloadContext: where a payload arrived; enqueueWork runs a task on
// that side's main thread.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

public interface IPayloadContext {
    CompletableFuture<Void> enqueueWork(Runnable task);
}
