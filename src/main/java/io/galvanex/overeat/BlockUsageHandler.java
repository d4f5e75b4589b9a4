/*
 * Tracks, per player, the block most recently right-clicked. Players get a BlockUsageProvider
 * capability when it is attached. Right-clicking a block stores that block's state in the player's
 * BlockUsage, and right-clicking an item resets it to empty.
 */
package io.galvanex.overeat;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockUsageHandler {
	
	  @SubscribeEvent
	  public void attachBlockUsage(AttachCapabilitiesEvent<Entity> event) {
	    // Only players get the capability, so the lookups below find nothing on other entities.
	    if (!(event.getObject() instanceof PlayerEntity)) {
	      return;
	    }
	    event.addCapability(BlockUsageStorage.RESOURCE, new BlockUsageProvider());
	  }
	  
	  @SubscribeEvent
	  public void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
	    BlockPos blockPos = event.getPos();
	    World world = event.getWorld();
	    PlayerEntity player = event.getPlayer();
	    player.getCapability(BlockUsageProvider.CAPABILITY).ifPresent(capability -> {
		    // The lambda runs only if the capability is present, and casts its value to
		    // BlockUsage.
		    BlockUsage blockUsage = (BlockUsage) capability;
		    blockUsage.currentBlockInteraction = Optional.of(world.func_180495_p(blockPos));
	    });
	  }
	  
	  @SubscribeEvent
	  public void onItemRightClick(PlayerInteractEvent.RightClickItem event) {
	    PlayerEntity player = event.getPlayer();
	    player.getCapability(BlockUsageProvider.CAPABILITY).ifPresent(capability -> {
		    BlockUsage blockUsage = (BlockUsage) capability;
		    // An item use clears the stored block, so the earlier block state no longer counts.
		    blockUsage.currentBlockInteraction = Optional.empty();
	    });
	  }
}
