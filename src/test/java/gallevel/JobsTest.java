package gallevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * One test a job, each through the stand-in host as a user types it.
 */
class JobsTest {
    private static void assertHas(String out, String... lines) {
        for (String line : lines) assertTrue(out.lines().anyMatch(l -> l.contains(line)), line + " missing in\n" + out);
    }

    @Test
    void startRegistersTheModAndGivesTheSword() throws Exception {
        // foo and a bare spawn draw the two error lines; status then shows that give put one sword
        // in the main hand.
        String out = Host.run("foo", "spawn", "give", "status");
        assertHas(out, "Initializing Smart Sword Mod!",
                "registered minecraft:item smart-sword-w64tkogu:gallevel",
                "registered minecraft:entity_type smart-sword-w64tkogu:smart_dust_projectile",
                "registered minecraft:sound_event smart-sword-w64tkogu:smart_sword_gui_open",
                "registered minecraft:menu smart-sword-w64tkogu:gallevel",
                "error: unknown command foo", "error: missing argument for spawn");
        assertTrue(Host.mainHand(out)[0].startsWith("  main: smart-sword-w64tkogu:gallevel x1"), out);
    }

    @Test
    void keyVOpensTheSwordScreen() throws Exception {
        String out = Host.run("key V", "tick", "give off", "key V", "tick", "screen", "close");
        // indexOf finds the first sound line, so this fails if the key V pressed before the sword
        // was given already played the open sound.
        assertTrue(out.indexOf("sound smart-sword-w64tkogu:smart_sword_gui_open") > out.indexOf("gave"), out);
        // This exact block fixes the button order that the click numbers elsewhere rely on: 0 and
        // 1 toggle storing, 2 empties XP, and 3 to 7 buy.
        assertTrue(out.contains("""
                screen: Smart Sword
                button: Store XP: OFF (active)
                button: Store HP: OFF (active)
                button: Empty XP (active)
                button: Upgrade (50 XP) (not active)
                button: Sharp +1 (100 XP) (not active)
                button: Fire (500 HP) (not active)
                button: Loot +1 (300 HP) (not active)
                button: Leech (800 HP) (not active)
                """), out);
        assertHas(out, "screen opened: Smart Sword", "text: Tier: Wood", "text: XP: 0", "text: HP: 0", "text: Drops",
                "screen closed: Smart Sword");
    }

    @Test
    void buttonsBuyWithStoredXpAndHealth() throws Exception {
        // Trace: with XP storing on, a and b credit 50 each. Click 3 upgrades for 50, and click 4
        // is refused at 48 since Sharp costs 100. Click 2 pays the 48 out, and after click 1 the
        // health from c's 500 buys Fire.
        String out = Host.run("give", "spawn a 100 0 0 2", "spawn b 100 0 0 3", "key V", "tick", "click 0", "tick",
                "attack a 100", "attack b 100", "tick", "screen", "click 3", "tick", "screen", "click 4", "click 2", "tick",
                "click 1", "tick", "spawn c 500 0 0 2", "attack c 500", "tick", "click 5", "tick", "screen");
        // Two kills store 100 XP; the tick's repair spends 2 of it on the two hits' durability.
        assertHas(out, "button: Store XP: ON (active)", "text: XP: 98", "button: Upgrade (50 XP) (active)",
                "text: Tier: Stone", "text: XP: 48", "button: Upgrade (100 XP) (not active)", "button 4 is not active",
                "player gained 48 XP, total 48", "button: Fire Aspect: ON (not active)", "text: HP: 0");
    }

    @Test
    void killWithTheSwordInHandCreditsXpAndHealth() throws Exception {
        // z credits 10 XP and 26 health even though the hit dealt 30, so the credit follows the
        // mob's health with the fraction dropped; w's 9 then adds 3 and 9.
        String out = Host.run("give", "key V", "tick", "click 0", "click 1", "tick", "close",
                "spawn z 26.5 0 0 2", "attack z 30", "status", "spawn w 9 0 0 2", "attack w 9", "status");
        String[] main = Host.mainHand(out);
        assertTrue(main[0].contains("StoredXP:10,StoredHealth:26"), out);
        assertTrue(main[1].contains("StoredXP:13,StoredHealth:35"), out);
    }

    @Test
    void killCreditFollowsTheXpBracketsAndNeedsTheToggledSwordInTheMainHand() throws Exception {
        String out = Host.run("give", "key V", "tick", "click 0", "click 1", "tick", "close", "spawn a 100 0 0 2",
                "spawn b 99 0 0 2", "spawn c 40 0 0 2", "spawn d 20 0 0 2", "spawn e 10 0 0 2", "spawn f 9.9 0 0 2",
                "attack a 100", "attack b 99", "attack c 40", "attack d 20", "attack e 10", "attack f 9.9", "status");
        // Each term is one kill's XP: 100 gives 50, 99 and 40 give 20, 20 gives 10, 10 gives 5 and
        // 9.9 gives 3. Health adds the whole part of each: 100+99+40+20+10+9 = 278.
        assertTrue(Host.mainHand(out)[0].contains("StoredXP:" + (50 + 20 + 20 + 10 + 5 + 3) + ",StoredHealth:278"), out);
        out = Host.run("give off", "key V", "tick", "click 0", "click 1", "tick", "close", "spawn z 20 0 0 2",
                "attack z 20", "give", "spawn w 20 0 0 2", "attack w 20", "status");
        assertHas(out, "z died", "w died", "off: smart-sword-w64tkogu:gallevel x1 damage=0 glint=true data={StoreXP:true,StoreHealth:true");
        // StoreXP does not contain Stored, so this fails only if either sword gained a StoredXP or
        // StoredHealth value.
        assertFalse(out.contains("Stored"), out);
    }

    @Test
    void swordCollectsNearbyDropsIntoItsSlots() throws Exception {
        // drop takes a count and then x y z, as the printed item position shows. The 60 and 10
        // near the player are pulled in and the 5 at x 20 stays. The 70 collected fill slot 0 to
        // 64 and put 6 in slot 1.
        String out = Host.run("give", "drop 60 1 0 1", "drop 10 2 0 0", "drop 5 20 0 0", "tick 20", "status",
                "key V", "tick", "screen", "shift 0", "shift 36", "tick", "close", "key V", "tick", "screen");
        assertTrue(Host.mainHand(out)[0].contains("{Slot:0,Item:{id:\"minecraft:redstone\",count:64}}, {Slot:1,Item:{id:\"minecraft:redstone\",count:6}}"), out);
        assertHas(out, "entity item pos=(20.00, 0.00, 0.00)", "slot 0: minecraft:redstone x64", "slot 44: minecraft:redstone x64");
        String reopened = out.substring(out.lastIndexOf("screen: Smart Sword"));
        assertFalse(reopened.contains("slot 0:"), reopened);
        assertTrue(reopened.contains("slot 1: minecraft:redstone x6") && reopened.contains("slot 36: smart-sword"), reopened);
    }

    @Test
    void hitsDealTierBonusAndStoredXpRepairs() throws Exception {
        // z, a and b each cost a point of durability. The tick after the kills repairs those three
        // from the 100 stored, and the upgrade takes 50, leaving 47. x's hit then costs one more
        // point, which the next tick repairs for one XP.
        String out = Host.run("give", "spawn z 100 0 0 2", "attack z 2", "key V", "tick", "click 0", "tick",
                "spawn a 100 0 0 3", "spawn b 100 0 0 3", "attack a 100", "attack b 100", "tick", "click 3", "tick",
                "spawn x 100 0 0 2", "attack x 2", "status", "tick", "status");
        // At wood tier the hit is followed directly by a sound line, so no bonus damage line
        // appears.
        assertTrue(out.contains("z took 2.0 damage, health 98.0\nsound"), out);
        // At stone tier the 2-damage hit gets a second line for a bonus of 1.
        assertTrue(out.contains("x took 2.0 damage, health 98.0\nx took 1.0 damage, health 97.0"), out);
        String[] main = Host.mainHand(out);
        assertTrue(main[0].contains("damage=1") && main[0].contains("StoredXP:47"), out);
        assertTrue(main[1].contains("damage=0") && main[1].contains("StoredXP:46"), out);
    }

    @Test
    void controlDustHurtsMarksPullsAndExecutes() throws Exception {
        // spawn takes health and then x y z. The expected positions put each marked mob 0.4 closer
        // to the origin: z goes from 4 to 3.60 and y from (3, 6) to (2.82, 5.64), while far, 30
        // out, is untouched.
        String out = Host.run("give", "spawn z 20 0 0 4", "spawn y 20 3 0 6", "spawn far 20 0 0 30", "look 0 0",
                "use", "tick 5", "status", "tick 10", "status", "use sneak", "use sneak", "status");
        assertHas(out, "sound minecraft:entity.snowball.throw", "spawned smart-sword-w64tkogu:smart_dust_projectile",
                "removed smart-sword-w64tkogu:smart_dust_projectile", "z took 5.0 damage, health 15.0",
                "y took 5.0 damage, health 15.0", "effects=[slowness 60 1, glowing 60 0]",
                "entity z pos=(0.00, 0.00, 3.60)", "entity y pos=(2.82, 0.00, 5.64)", "z died", "y died",
                "entity far pos=(0.00, 0.00, 30.00) vel=(0.000, 0.000, 0.000) fire=0 alive=true health=20.0/20.0");
        assertTrue(out.contains("particles {dust #9900CC=33, dust #FF1A1A=33}"), out);
        assertEquals(1, out.lines().filter(l -> l.equals("z died")).count());
    }

    @Test
    void tooltipShowsTheSwordState() throws Exception {
        String out = Host.run("give", "tooltip", "key V", "tick", "click 0", "click 1", "tick", "tooltip");
        assertTrue(out.contains("""
                tooltip: Tier: Wood
                tooltip: Stored XP: 0
                tooltip: Stored Health: 0
                tooltip: Leech: Locked
                tooltip: Right-click: Throw control dust
                tooltip: Shift right-click: Execute controlled
                tooltip: Press V to open GUI
                tooltip: Auto-collects mob drops nearby
                """), out);
        assertHas(out, "tooltip: [Collecting XP]", "tooltip: [Collecting Health]");
    }
}
