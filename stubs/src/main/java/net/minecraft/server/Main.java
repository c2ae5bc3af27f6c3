// Stand-in for the host: the Fabric loader, the client's Utility Items tab and the server console.
package net.minecraft.server;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.client.tooltips.TooltipManager;
import com.cobblemon.mod.common.item.group.CobblemonItemGroups;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public final class Main {
    /** Main <world folder> [online player UUID ...]; then one command a line on standard input. */
    public static void main(String[] args) throws Exception {
        CommandDispatcher<class_2168> dispatcher = boot();
        MinecraftServer server = server(Path.of(args[0]), Arrays.stream(args).skip(1).map(UUID::fromString).toList());
        class_2168 console = new class_2168(server, 4, text -> System.out.println(text.getString()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                dispatcher.execute(line, console);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** Loads every fabric.mod.json on the classpath, runs its entrypoints and fires the game's events. */
    public static CommandDispatcher<class_2168> boot() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = read(url.openStream());
            String id = mod.get("id").getAsString();
            String version = mod.get("version").getAsString();
            FabricLoader.getInstance().mods.put(id, () -> () -> () -> version);
            InputStream lang = Main.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json");
            if (lang != null) {
                read(lang).entrySet().forEach(e -> class_2477.method_10517().translations.put(e.getKey(), e.getValue().getAsString()));
            }
            mods.add(mod);
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                for (JsonElement name : entrypoints == null || !entrypoints.has(side) ? List.<JsonElement>of() : entrypoints.getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }

        DefaultItemComponentEvents.MODIFY.invoke(callback -> callback.modify(new DefaultItemComponentEvents.ModifyContext()));
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoke(callback -> callback.register(dispatcher, null, null));

        for (class_1792 item : utilityTab()) {
            class_2960 id = class_7923.field_41178.getId(item);
            String name = class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832()).getString();
            System.out.println(id + " \"" + name + "\" " + item.components.get(class_9334.field_50073));
            TooltipManager.INSTANCE.tooltip(new class_1799(item)).forEach(line -> System.out.println("    " + line.getString()));
        }
        return dispatcher;
    }

    /** A server on the world folder, with these players online; Cobblemon's storage reads that folder. */
    public static MinecraftServer server(Path world, List<UUID> online) {
        Cobblemon.INSTANCE.getStorage().world = world;
        return new MinecraftServer(world, new class_3324(online.stream().map(class_3222::new).toList()));
    }

    /** The Utility Items tab as a client fills it. */
    public static List<class_1792> utilityTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(CobblemonItemGroups.getUTILITY_ITEMS_KEY()).invoke(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
