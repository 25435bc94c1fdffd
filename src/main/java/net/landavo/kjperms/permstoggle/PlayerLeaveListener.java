/*
 * Drops a player's cached attachment entry on both quit and kick, so a later lookup for that name
 * adds a new attachment instead of returning the old one.
 */
package net.landavo.kjperms.permstoggle;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveListener implements Listener 
{
	private PermsToggle plugin;
	
	public PlayerLeaveListener(PermsToggle plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		plugin.forgetPlayer(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onPlayerKick(PlayerKickEvent e)
	{
		plugin.forgetPlayer(e.getPlayer().getName());
	}
}
