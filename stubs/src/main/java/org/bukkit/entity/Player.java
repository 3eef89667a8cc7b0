// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final boolean op;
    private final World world;

    public Player(Server server, String name, boolean op, World world) {
        super(server, "[" + name + "] ");
        this.op = op;
        this.world = world;
    }

    public boolean isOp() {
        return op;
    }

    public World getWorld() {
        return world;
    }
}
