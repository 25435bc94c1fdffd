/*
 * Keeps one permission attachment per player name so permissions granted through the registered
 * command handler can be removed together. getPAbyName creates and caches attachments on demand,
 * forgetPlayer drops entries when players leave, and onDisable removes the attachments still held.
 */
package net.landavo.kjperms.permstoggle;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

public final class PermsToggle extends JavaPlugin 
{
	/**
	 * Keyed by exact player name, and each value is the attachment this plugin added to that
	 * player.
	 */
	HashMap<String, PermissionAttachment> AffectedPlayers = new HashMap<String, PermissionAttachment>();
	
	@Override
	public void onEnable() 
	{
		this.getCommand("wgo").setExecutor(new WorldGuardToggler(this));
		this.getServer().getPluginManager().registerEvents(new PlayerLeaveListener(this),this);
	}
	
	@Override
	public void onDisable()
	{
		stripAllPerms();
	}
	
	private void stripAllPerms()
	{
		// iterate over a copy, stripPerms removes entries from the map
		for(String player : new ArrayList<String>(AffectedPlayers.keySet()))
		{
			stripPerms(Bukkit.getPlayerExact(player));
		}
	}
	
	private void stripPerms(Player player)
	{
		if(player!=null&&AffectedPlayers.containsKey(player.getName()))
		{
			player.removeAttachment(AffectedPlayers.get(player.getName()));
			AffectedPlayers.remove(player.getName()); 
		}
	}
	
	protected void forgetPlayer(String pname)
	{
		if(AffectedPlayers.containsKey(pname))
		{
			AffectedPlayers.remove(pname);
		}
	}

	protected PermissionAttachment getPAbyName(String pname)
	{
		if(AffectedPlayers.containsKey(pname))
		{
			return AffectedPlayers.get(pname);
		}
		// getPlayer can match a partial name, so the cache key is the resolved player's exact
		// name, not pname.
		Player pl = Bukkit.getPlayer(pname);
		if(pl==null)
		{
			return null;
		}
		return AffectedPlayers.computeIfAbsent(pl.getName(), n -> pl.addAttachment(this));
		
	}
	
}
