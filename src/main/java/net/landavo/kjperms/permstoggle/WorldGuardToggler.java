/*
 * Flips WorldGuard region bypass for the named player, or for the sender if no name is given, on
 * the attachment PermsToggle looks up.
 */
package net.landavo.kjperms.permstoggle;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachment;

public class WorldGuardToggler implements CommandExecutor
{
	private PermsToggle plugin;

	public WorldGuardToggler(PermsToggle plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		PermissionAttachment pa = plugin.getPAbyName(args.length>0 ? args[0] : sender.getName());
		if(pa==null)
		{
			return false;
		}
		// Any true entry in the attachment turns bypass off, while none, even an empty map, turns
		// it on.
		boolean on = !pa.getPermissions().containsValue(true);
		pa.setPermission("worldguard.region.bypass.*", on);
		sender.sendMessage("WorldGuard override " + (on ? "on" : "off"));
		return true;
	}
}
