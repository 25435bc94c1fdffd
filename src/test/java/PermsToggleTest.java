/*
 * Runs the wgo command on a stub player through toggling, an unknown name, a kick and plugin
 * disable; the asserts only check under -ea.
 */
import java.util.*;
import net.landavo.kjperms.permstoggle.PermsToggle;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerKickEvent;

public class PermsToggleTest
{
	public static void main(String[] args) throws Exception
	{
		Player steve = new Player("Steve", new ArrayList<>());
		Bukkit.players.put("Steve", steve);
		PermsToggle plugin = new PermsToggle();
		plugin.onEnable();
		var wgo = plugin.getCommand("wgo");
		wgo.execute(steve);
		var first = steve.attachments().get(0);
		// Alex is not in Bukkit.players, so false is expected.
		assert !wgo.execute(steve, "Alex");
		assert first.getPermissions().get("worldguard.region.bypass.*");
		// Lowercase steve finds Steve because the stub's player map ignores case.
		wgo.execute(steve, "steve");
		assert !first.getPermissions().get("worldguard.region.bypass.*");
		Bukkit.callEvent(new PlayerKickEvent(steve));
		wgo.execute(steve);
		assert steve.attachments().size() == 2;
		plugin.onDisable();
		assert steve.attachments().equals(List.of(first));
	}
}
