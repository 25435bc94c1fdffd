// Stand-in for the Bukkit server and its API.
package org;

import java.util.*;

/**
 * Imitates the Bukkit classes the plugin and test use, one nested interface per package.
 */
public interface bukkit
{
	class Bukkit
	{
		public static final Map<String, entity.Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		static final List<Object> listeners = new ArrayList<>();
		public static entity.Player getPlayerExact(String name)
		{
			return players.get(name);
		}
		/**
		 * Matches only whole names here, ignoring case; Bukkit's getPlayer also matches a name
		 * prefix.
		 */
		public static entity.Player getPlayer(String name)
		{
			return players.get(name);
		}
		/**
		 * Calls every declared listener method taking the event's exact class, with or without
		 * EventHandler, unlike Bukkit.
		 */
		public static void callEvent(Object e) throws Exception
		{
			for(Object l : listeners)
			{
				for(var m : l.getClass().getDeclaredMethods())
				{
					if(m.getParameterTypes()[0] == e.getClass())
					{
						m.invoke(l, e);
					}
				}
			}
		}
	}
	interface entity
	{
		record Player(String getName, List<permissions.PermissionAttachment> attachments) implements command.CommandSender
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}
			public permissions.PermissionAttachment addAttachment(Object plugin)
			{
				var pa = new permissions.PermissionAttachment(new HashMap<>());
				attachments.add(pa);
				return pa;
			}
			public void removeAttachment(permissions.PermissionAttachment pa)
			{
				attachments.removeIf(a -> a == pa);
			}
		}
	}
	interface permissions
	{
		record PermissionAttachment(HashMap<String, Boolean> getPermissions)
		{
			public void setPermission(String name, boolean value)
			{
				getPermissions.put(name, value);
			}
		}
	}
	interface command
	{
		interface CommandSender
		{
			String getName();
			void sendMessage(String message);
		}
		interface CommandExecutor
		{
			boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
		}
		class Command
		{
			CommandExecutor executor;
			public void setExecutor(CommandExecutor executor)
			{
				this.executor = executor;
			}
			public boolean execute(CommandSender sender, String... args)
			{
				return executor.onCommand(sender, this, null, args);
			}
		}
	}
	interface event
	{
		@interface EventHandler {}
		interface Listener {}
		interface player
		{
			record PlayerQuitEvent(entity.Player getPlayer) {}
			record PlayerKickEvent(entity.Player getPlayer) {}
		}
	}
	interface plugin
	{
		interface java
		{
			abstract class JavaPlugin
			{
				final Map<String, command.Command> commands = new HashMap<>();
				public abstract void onEnable();
				public abstract void onDisable();
				public JavaPlugin getServer()
				{
					return this;
				}
				public JavaPlugin getPluginManager()
				{
					return this;
				}
				public void registerEvents(event.Listener listener, JavaPlugin plugin)
				{
					Bukkit.listeners.add(listener);
				}
				public command.Command getCommand(String name)
				{
					return commands.computeIfAbsent(name, n -> new command.Command());
				}
			}
		}
	}
}
