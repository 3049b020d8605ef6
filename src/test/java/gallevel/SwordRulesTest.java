package gallevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import gallevel.item.SmartSwordItem;
import gallevel.screen.SmartSwordScreenHandler;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * The rules the jobs rest on, called on the stand-ins directly.
 */
class SwordRulesTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private final SmartSwordItem item = new SmartSwordItem(new class_1792.class_1793());
    private final class_1799 sword = new class_1799(item);

    /**
     * The player is entity 0, so in fullSwordLeavesTheRestAndNeverTakesASword the drops start at
     * index 1.
     */
    SwordRulesTest() {
        world.entities.add(player);
        player.method_31548().method_5447(0, sword);
    }

    /**
     * Invokes the private handleAction by reflection with one action byte. The numbers match the
     * screen's button indices: 3 upgrade, 4 sharpness, 5 fire, 6 looting, 7 leech.
     */
    private void act(int action) throws Exception {
        Method handle = SmartSword.class.getDeclaredMethod("handleAction", class_3222.class, class_1799.class, byte.class);
        handle.setAccessible(true);
        handle.invoke(null, player, sword, (byte) action);
    }

    /**
     * Places the mob at x 0, y 0 and the given z.
     */
    private class_1309 mob(float health, double z) {
        class_1309 mob = new class_1309(world, "mob", health);
        mob.z = z;
        world.method_8649(mob);
        return mob;
    }

    @Test
    void purchasesCostTheirPriceStopAtTheirCapsAndUnlockOnce() throws Exception {
        SmartSwordItem.setStoredXP(sword, 10000);
        SmartSwordItem.setStoredHealth(sword, 10000);
        // Only five of the seven upgrades take effect, with tier stopping at 5, for 800 in all;
        // the two extra cost nothing. Likewise sharpness caps at 5 for 1500 and looting at 3 for
        // 1800 health.
        for (int i = 0; i < 7; i++) act(3);
        assertEquals(5, SmartSwordItem.getTier(sword));
        assertEquals(10000 - 800, SmartSwordItem.getStoredXP(sword));
        for (int i = 0; i < 7; i++) act(4);
        assertEquals(5, SmartSwordItem.getSharpnessLevel(sword));
        assertEquals(9200 - 1500, SmartSwordItem.getStoredXP(sword));
        for (int i = 0; i < 5; i++) act(6);
        assertEquals(3, SmartSwordItem.getLootingLevel(sword));
        assertEquals(10000 - 1800, SmartSwordItem.getStoredHealth(sword));
        // Fire and leech each unlock once and the repeats charge nothing, so 500 plus 800 health
        // is spent.
        act(5);
        act(5);
        act(7);
        act(7);
        assertTrue(SmartSwordItem.hasFireAspect(sword) && SmartSwordItem.isLeechUnlocked(sword));
        assertEquals(8200 - 500 - 800, SmartSwordItem.getStoredHealth(sword));
    }

    @Test
    void purchaseWithoutEnoughStoredChangesNothing() throws Exception {
        // These are one below the cheapest XP price (upgrade, 50) and the cheapest health price
        // (looting, 300), so actions 3 to 7 all fail and the data keeps only these two values.
        SmartSwordItem.setStoredXP(sword, 49);
        SmartSwordItem.setStoredHealth(sword, 299);
        for (int action = 3; action <= 7; action++) act(action);
        assertEquals("{StoredXP:49,StoredHealth:299}", SmartSwordItem.getSwordData(sword).toString());
    }

    @Test
    void bonusHitAddsTierDamageAndSharpness() {
        class_1309 target = mob(100, 2);
        SmartSwordItem.setTier(sword, 2);
        SmartSwordItem.setSharpnessLevel(sword, 3);
        // The hook deals only the bonus, here taking health from 100 to 96. Tier 3 with sharpness
        // 1 then takes 2, and the clamped tier with no sharpness takes 5, ending at 89.
        item.method_7873(sword, target, player);
        assertEquals(96.0f, target.method_6032());
        SmartSwordItem.setTier(sword, 3);
        SmartSwordItem.setSharpnessLevel(sword, 1);
        item.method_7873(sword, target, player);
        assertEquals(94.0f, target.method_6032());
        // Tiers past the table use its last entry.
        SmartSwordItem.setTier(sword, 9);
        SmartSwordItem.setSharpnessLevel(sword, 0);
        SmartSwordItem.setFireAspect(sword, true);
        item.method_7873(sword, target, player);
        assertEquals(89.0f, target.method_6032());
        // 80 ticks is four seconds at method_5639's rate of 20 a second.
        assertEquals(80, target.fireTicks);
    }

    @Test
    void leechHealsTheMissingHealthRoundedAndAtMostWhatIsStored() {
        class_1309 target = mob(100, 2);
        SmartSwordItem.setLeechUnlocked(sword, true);
        SmartSwordItem.setStoredHealth(sword, 50);
        // The player at 20 health drops to 13.4. The hit heals the missing 6.6, rounded to 7 and
        // capped at full, costing 7 of the 50 stored. A repeat at full health takes nothing.
        // Later, 10 missing with 5 stored heals only 5.
        player.method_64397(world, new class_1282("generic", null), 6.6f);
        item.method_7873(sword, target, player);
        assertEquals(20.0f, player.method_6032());
        assertEquals(43, SmartSwordItem.getStoredHealth(sword));
        item.method_7873(sword, target, player);
        assertEquals(43, SmartSwordItem.getStoredHealth(sword));
        SmartSwordItem.setStoredHealth(sword, 5);
        player.field_6008 = 0; // past the first hit's hurt immunity
        player.method_64397(world, new class_1282("generic", null), 10);
        item.method_7873(sword, target, player);
        assertEquals(15.0f, player.method_6032());
        assertEquals(0, SmartSwordItem.getStoredHealth(sword));
    }

    @Test
    void repairSpendsOneStoredXpAPointOnlyInTheMainHand() {
        world.time = 1;
        // With damage 5 and 10 XP, no slot means no repair. In the main hand, one call mends 2
        // points for 2 XP; with 1 XP left, the next call mends only 1 and empties it.
        sword.method_7974(5);
        SmartSwordItem.setStoredXP(sword, 10);
        item.method_7888(sword, world, player, null);
        assertEquals(5, sword.method_7919());
        item.method_7888(sword, world, player, class_1304.field_6173);
        assertEquals(3, sword.method_7919());
        SmartSwordItem.setStoredXP(sword, 1);
        item.method_7888(sword, world, player, class_1304.field_6173);
        assertEquals(2, sword.method_7919());
        assertEquals(0, SmartSwordItem.getStoredXP(sword));
    }

    @Test
    void fullSwordLeavesTheRestAndNeverTakesASword() {
        world.time = 20;
        // Ten full stacks plus a dropped sword go in. The player, one full stack and the sword
        // drop remain, so nine stacks filled the sword's slots, the tenth was left whole, and the
        // sword was skipped.
        for (int i = 0; i < 10; i++) world.method_8649(new class_1542(world, new class_1799(class_1802.field_8725, 64)));
        world.method_8649(new class_1542(world, new class_1799(item)));
        item.method_7888(sword, world, player, class_1304.field_6173);
        assertEquals(3, world.entities.size());
        assertEquals(64, ((class_1542) world.entities.get(1)).method_6983().method_7947());
        assertTrue(((class_1542) world.entities.get(2)).method_6983().method_7909() instanceof SmartSwordItem);
    }

    @Test
    void quickMoveGoesBetweenSwordSlotsAndPlayerSlots() {
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8725, 10));
        SmartSwordScreenHandler handler = new SmartSwordScreenHandler(1, player.method_31548(), sword);
        // Handler slot 9 is inventory slot 9 here, so its 10 redstone go to sword slot 0. Moving
        // that back empties slot 0 and lands in inventory slot 8, with inventory slot 0 held by
        // the sword.
        handler.method_7601(player, 9);
        assertTrue(player.method_31548().method_5438(9).method_7960());
        assertEquals(10, handler.field_7761.get(0).method_7677().method_7947());
        handler.method_7601(player, 0);
        assertFalse(handler.field_7761.get(0).method_7681());
        assertEquals(10, player.method_31548().method_5438(8).method_7947());
    }

    @Test
    void controlExpiresAndOnlyAnExecutionThatStrikesStartsTheCooldown() {
        class_1309 a = mob(20, 2);
        player.sneaking = true;
        // Marks a at time 0. By time 201 the mark has lapsed, so the sneaking use strikes nothing
        // and sets no cooldown. A fresh mark at 201 kills a and starts a cooldown that still
        // blocks b at 260 and has ended by 261.
        SmartSwordItem.controlAndDamageAt(world, player, sword, 0, 0, 2);
        world.time = 201;
        item.method_7836(world, player, net.minecraft.class_1268.field_5808);
        assertTrue(a.method_5805());
        assertEquals("", SmartSwordItem.getControlledIds(sword));
        assertEquals(0, SmartSwordItem.getKillCooldownUntil(sword));
        SmartSwordItem.controlAndDamageAt(world, player, sword, 0, 0, 2);
        item.method_7836(world, player, net.minecraft.class_1268.field_5808);
        assertFalse(a.method_5805());
        class_1309 b = mob(20, 2);
        SmartSwordItem.controlAndDamageAt(world, player, sword, 0, 0, 2);
        world.time = 260;
        item.method_7836(world, player, net.minecraft.class_1268.field_5808);
        assertTrue(b.method_5805());
        SmartSwordItem.controlAndDamageAt(world, player, sword, 0, 0, 2);
        world.time = 261;
        item.method_7836(world, player, net.minecraft.class_1268.field_5808);
        assertFalse(b.method_5805());
    }
}
