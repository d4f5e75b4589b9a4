/*
 * Holds the block state a player last right-clicked, or empty.
 */
package io.galvanex.overeat;

import java.util.Optional;

import net.minecraft.block.BlockState;

public class BlockUsage {
	public Optional<BlockState> currentBlockInteraction = Optional.empty();	
}
