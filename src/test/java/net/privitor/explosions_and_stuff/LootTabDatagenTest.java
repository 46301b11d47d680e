/*
 * Checks the warden loot change by killing 300 wardens with one strike and counting antenna drops.
 * Data generation is checked by comparing the written recipe files with the committed ones. Drop
 * counts are tested against wide bands, so random outcomes pass while a clearly different
 * weighting fails.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LootTabDatagenTest {
    @Test
    void wardenDropsAntennasByWeightAndOtherTablesAreUntouched() {
        List<String> actions = new ArrayList<>(List.of("give explosionsandstuff:super_sonic_cannon_remote", "aim 40 63 0", "use"));
        // All 300 wardens stand where the strike lands, so the one explosion at tick 60 kills them
        // all.
        for (int i = 0; i < 300; i++) actions.add("summon minecraft:warden 25 64 0");
        actions.addAll(List.of("summon minecraft:zombie 25 64 2", "tick 60"));
        String[] out = Game.play(actions.toArray(String[]::new));
        // The last slot is the 60-tick wait, which holds every death and drop line.
        String deaths = out[out.length - 1];
        // The antenna may be listed before or after the catalyst, so both orders are counted.
        int one = Game.count(deaths, "drops of Warden: [1 explosionsandstuff:warden_antenna, 1 minecraft:sculk_catalyst]")
                + Game.count(deaths, "drops of Warden: [1 minecraft:sculk_catalyst, 1 explosionsandstuff:warden_antenna]");
        int two = Game.count(deaths, "2 explosionsandstuff:warden_antenna");
        int none = Game.count(deaths, "drops of Warden: [1 minecraft:sculk_catalyst]\n");
        // Every warden must fall into exactly one of the three cases.
        assertEquals(300, one + two + none, deaths);
        // Bands around 150, 75 and 75 out of 300 accept about half with one antenna, and about a
        // quarter each with two or none.
        assertTrue(one > 115 && one < 185 && two > 45 && two < 105 && none > 45 && none < 105, one + " " + two + " " + none);
        // A zombie's unchanged drops show that only the warden table is affected.
        assertTrue(deaths.contains("drops of Zombie: [1 minecraft:rotten_flesh]\n"), deaths);
    }

    @Test
    void datagenWritesTheSixRecipesAsCommitted() throws Exception {
        // A fresh temp folder keeps leftovers from earlier runs out of the file count.
        Path dir = Files.createTempDirectory("datagen");
        Game.play("datagen " + dir);
        // Expected JSON is written with single quotes for readability and turned into double
        // quotes before comparing.
        String shaped = "{'type':'minecraft:crafting_shaped','category':'misc','key':{", rod = "'R':{'item':'explosionsandstuff:warden_rod'}},";
        String remote = "'result':{'count':1,'id':'explosionsandstuff:super_sonic_cannon_remote'}}", dust = "'result':{'count':4,'id':'explosionsandstuff:warden_dust'}}";
        Map<String, String> recipes = Map.of(
                "super_sonic_cannon_remote_from_scratch", shaped + "'I':{'item':'minecraft:iron_ingot'},'L':{'item':'minecraft:lever'}," + rod + "'pattern':['R','L','I']," + remote,
                "super_sonic_cannon_remote_from_broken", shaped + "'B':{'item':'explosionsandstuff:super_sonic_cannon_remote_broken'}," + rod + "'pattern':['R','B']," + remote,
                "super_sonic_cannon_remote_from_cracked", shaped + "'C':{'item':'explosionsandstuff:super_sonic_cannon_remote_cracked'}," + rod + "'pattern':['R','C']," + remote,
                "cutting_warden_dust_from_antenna", "{'type':'minecraft:stonecutting','ingredient':{'item':'explosionsandstuff:warden_antenna'}," + dust,
                "crafting_warden_dust_from_antenna", "{'type':'minecraft:crafting_shapeless','category':'misc','ingredients':[{'item':'explosionsandstuff:warden_antenna'}]," + dust,
                "warden_rod_from_dust", shaped + "'D':{'item':'explosionsandstuff:warden_dust'},'R':{'item':'minecraft:lightning_rod'}},'pattern':[' D ','DRD',' D '],"
                        + "'result':{'count':1,'id':'explosionsandstuff:warden_rod'}}");
        Path written = dir.resolve("data/explosionsandstuff/recipe");
        try (var files = Files.list(written)) {
            // Exactly six files are allowed, so an extra or renamed recipe fails here.
            assertEquals(6, files.count());
        }
        for (Map.Entry<String, String> recipe : recipes.entrySet()) {
            String json = Files.readString(written.resolve(recipe.getKey() + ".json"));
            // The output must equal the committed copy byte for byte, so regenerating leaves
            // src/generated unchanged.
            assertEquals(Files.readString(Path.of("src/generated/resources/data/explosionsandstuff/recipe", recipe.getKey() + ".json")), json);
            // Gson prints compact JSON in parse order, so keys and values must match in order,
            // while whitespace does not matter.
            assertEquals(recipe.getValue().replace('\'', '"'), JsonParser.parseString(json).toString());
        }
    }
}
