/*
 * A sword item whose state lives entirely in the custom-data compound of its item stack. That
 * state covers tier, stored XP and health, toggle flags, upgrade levels, a nine-slot inventory and
 * the control state (expiry tick, semicolon-joined target UUIDs, kill cooldown). A right click
 * throws SmartDustProjectileEntity, whose impact calls controlAndDamageAt to damage nearby mobs
 * and record them. While a player holds the sword in the main hand, the per-tick hook repairs it
 * from stored XP, pulls the recorded mobs toward the player and collects dropped items into the
 * inventory. A sneaking right click kills the recorded mobs if control has not expired, and hits
 * add tier and sharpness damage, fire and leech healing.
 */
package gallevel.item;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

import gallevel.entity.SmartDustProjectileEntity;

public class SmartSwordItem extends class_1792 {
    /**
     * Passed with ATTACK_SPEED into the item settings in the constructor, so the base weapon adds
     * nothing; per-hit extras come from tier and sharpness in the hit hook instead.
     */
    private static final float BASE_EXTRA_DAMAGE = 0.0f;
    private static final float ATTACK_SPEED = -2.4f;
    public static final int INVENTORY_SIZE = 9;
    /**
     * Indexed by the stored Tier value; the tooltip shows "Unknown" for a tier outside this range.
     */
    public static final String[] TIER_NAMES = {"Wood", "Stone", "Iron", "Gold", "Diamond", "Netherite"};
    /**
     * Bonus damage per tier, indexed like TIER_NAMES; the hit hook clamps tiers above the last
     * entry to it, so tier 9 deals the 5.0 bonus.
     */
    public static final float[] TIER_BONUS_DAMAGE = {0, 1.0f, 2.0f, 1.0f, 3.0f, 5.0f};
    public static final int[] TIER_UPGRADE_COST = {0, 50, 100, 150, 200, 300};
    public static final int SHARPNESS_COST_XP = 100;
    public static final int FIRE_ASPECT_COST_HEALTH = 500;
    public static final int LOOTING_COST_HEALTH = 300;
    public static final int LEECH_UNLOCK_COST_HEALTH = 800;
    public static final int CONTROL_DURATION_TICKS = 200;
    /**
     * Half the side of the cube searched around an impact point, so the cube is 16 blocks wide on
     * each axis.
     */
    public static final int CONTROL_RANGE = 8;
    public static final float ABILITY_DAMAGE = 5.0f;
    /**
     * Set only after a sneaking use kills at least one mob; a use that kills none leaves no
     * cooldown.
     */
    public static final int KILL_CONTROLLED_COOLDOWN_TICKS = 60;

    public SmartSwordItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52585, BASE_EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    // ---- NBT helpers ----

    public static class_2487 getSwordData(class_1799 stack) {
        // Falls back to an empty component when the stack has no custom data. Callers change the
        // returned compound and then pass it to setSwordData, as every setter here does, which
        // stores it as the stack's custom data.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    public static void setSwordData(class_1799 stack, class_2487 nbt) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static int getTier(class_1799 stack) {
        // Absent keys read as 0, false, 0L or the empty string, so a new sword starts at tier 0
        // with nothing stored and no control targets.
        return getSwordData(stack).method_10550("Tier").orElse(0);
    }

    public static void setTier(class_1799 stack, int tier) {
        // Each setter reads the whole compound, changes one key and writes the whole compound
        // back, so two setters in a row do two full read-write cycles.
        class_2487 nbt = getSwordData(stack);
        nbt.method_10569("Tier", tier);
        setSwordData(stack, nbt);
    }

    public static int getStoredXP(class_1799 stack) {
        return getSwordData(stack).method_10550("StoredXP").orElse(0);
    }

    public static void setStoredXP(class_1799 stack, int xp) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10569("StoredXP", xp);
        setSwordData(stack, nbt);
    }

    public static int getStoredHealth(class_1799 stack) {
        return getSwordData(stack).method_10550("StoredHealth").orElse(0);
    }

    public static void setStoredHealth(class_1799 stack, int health) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10569("StoredHealth", health);
        setSwordData(stack, nbt);
    }

    public static boolean isStoreXP(class_1799 stack) {
        return getSwordData(stack).method_10577("StoreXP").orElse(false);
    }

    public static void setStoreXP(class_1799 stack, boolean value) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10556("StoreXP", value);
        setSwordData(stack, nbt);
    }

    public static boolean isStoreHealth(class_1799 stack) {
        return getSwordData(stack).method_10577("StoreHealth").orElse(false);
    }

    public static void setStoreHealth(class_1799 stack, boolean value) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10556("StoreHealth", value);
        setSwordData(stack, nbt);
    }

    public static boolean isLeechUnlocked(class_1799 stack) {
        return getSwordData(stack).method_10577("LeechUnlocked").orElse(false);
    }

    public static void setLeechUnlocked(class_1799 stack, boolean value) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10556("LeechUnlocked", value);
        setSwordData(stack, nbt);
    }

    public static long getControlExpires(class_1799 stack) {
        return getSwordData(stack).method_10537("ControlExpires").orElse(0L);
    }

    public static void setControlExpires(class_1799 stack, long tick) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10544("ControlExpires", tick);
        setSwordData(stack, nbt);
    }

    public static String getControlledIds(class_1799 stack) {
        return getSwordData(stack).method_10558("ControlledIds").orElse("");
    }

    public static void setControlledIds(class_1799 stack, String ids) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10582("ControlledIds", ids);
        setSwordData(stack, nbt);
    }

    public static long getKillCooldownUntil(class_1799 stack) {
        return getSwordData(stack).method_10537("KillCooldownUntil").orElse(0L);
    }

    public static void setKillCooldownUntil(class_1799 stack, long tick) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10544("KillCooldownUntil", tick);
        setSwordData(stack, nbt);
    }

    public static int getSharpnessLevel(class_1799 stack) {
        return getSwordData(stack).method_10550("SharpnessLvl").orElse(0);
    }

    public static void setSharpnessLevel(class_1799 stack, int level) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10569("SharpnessLvl", level);
        setSwordData(stack, nbt);
    }

    public static boolean hasFireAspect(class_1799 stack) {
        return getSwordData(stack).method_10577("FireAspect").orElse(false);
    }

    public static void setFireAspect(class_1799 stack, boolean value) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10556("FireAspect", value);
        setSwordData(stack, nbt);
    }

    public static int getLootingLevel(class_1799 stack) {
        return getSwordData(stack).method_10550("LootingLvl").orElse(0);
    }

    public static void setLootingLevel(class_1799 stack, int level) {
        class_2487 nbt = getSwordData(stack);
        nbt.method_10569("LootingLvl", level);
        setSwordData(stack, nbt);
    }

    // ---- Inventory persistence ----

    public static class_1277 loadInventory(class_1799 stack, class_7225.class_7874 registries) {
        // Rebuilds a fresh nine-slot inventory from the Inventory list. Each entry's Slot key
        // places it, defaulting to its list index when missing. Entries whose slot is outside
        // 0..8, or whose item fails to decode, are skipped, and a later entry for the same slot
        // overwrites an earlier one.
        class_1277 inv = new class_1277(INVENTORY_SIZE);
        var data = getSwordData(stack);
        var optList = data.method_10554("Inventory");
        if (optList.isPresent()) {
            class_2499 list = optList.get();
            for (int i = 0; i < list.size(); i++) {
                var optCompound = list.method_10602(i);
                if (optCompound.isPresent()) {
                    class_2487 itemTag = optCompound.get();
                    int slot = itemTag.method_10550("Slot").orElse(i);
                    if (slot >= 0 && slot < INVENTORY_SIZE) {
                        var optItem = class_1799.method_57360(registries, itemTag.method_10580("Item"));
                        optItem.ifPresent(is -> inv.method_5447(slot, is));
                    }
                }
            }
        }
        return inv;
    }

    public static void saveInventory(class_1799 stack, class_1277 inv, class_7225.class_7874 registries) {
        class_2487 data = getSwordData(stack);
        // Empty slots are not written, and the Slot key records each item's position. A sword with
        // items only in slots 2 and 7 therefore stores a two-entry list that loadInventory puts
        // back in the same slots. The new list replaces any earlier Inventory entry.
        class_2499 list = new class_2499();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 is = inv.method_5438(i);
            if (!is.method_7960()) {
                class_2487 itemTag = new class_2487();
                itemTag.method_10569("Slot", i);
                class_2520 encoded = is.method_57376(registries, new class_2487());
                itemTag.method_10566("Item", encoded);
                list.add(itemTag);
            }
        }
        data.method_10566("Inventory", list);
        setSwordData(stack, data);
    }

    public static class_1799 tryInsertItem(class_1799 sword, class_1799 toInsert, class_7225.class_7874 registries) {
        // Works on a copy of toInsert and returns what did not fit. Slots are visited in order
        // from 0: an empty slot takes everything that remains, while a slot holding the same item
        // and components takes up to its free space. Inserting 40 into [60 of that item, empty]
        // with a limit of 64 adds 4 to slot 0 and puts 36 in slot 1, but [empty, 60] puts all 40
        // in slot 0. The inventory is saved even when nothing fit.
        class_1277 inv = loadInventory(sword, registries);
        class_1799 remaining = toInsert.method_7972();
        for (int i = 0; i < inv.method_5439() && !remaining.method_7960(); i++) {
            class_1799 slotStack = inv.method_5438(i);
            if (slotStack.method_7960()) {
                inv.method_5447(i, remaining.method_7972());
                remaining = class_1799.field_8037;
            } else if (class_1799.method_31577(slotStack, remaining)) {
                int space = slotStack.method_7914() - slotStack.method_7947();
                int toAdd = Math.min(space, remaining.method_7947());
                if (toAdd > 0) {
                    slotStack.method_7933(toAdd);
                    remaining.method_7934(toAdd);
                }
            }
        }
        saveInventory(sword, inv, registries);
        return remaining;
    }

    // ---- Hit effects ----

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);
        if (!target.method_37908().field_9236 && target.method_37908() instanceof class_3218 serverWorld) {
            int tier = getTier(stack);
            // Tiers above the table's end use its last entry.
            float bonusDmg = TIER_BONUS_DAMAGE[Math.min(tier, TIER_BONUS_DAMAGE.length - 1)];

            int sharpLvl = getSharpnessLevel(stack);
            if (sharpLvl > 0) {
                // Sharpness adds 1.0 at level 1 and 0.5 per further level, so level 3 adds 2.0;
                // with tier 4 (3.0) the bonus hit then deals 5.0.
                bonusDmg += 1.0f + 0.5f * (sharpLvl - 1);
            }

            if (bonusDmg > 0) {
                // The bonus is a separate hit credited to the attacker, after the normal hit. The
                // normal hit's hurt immunity is cleared first, or the smaller bonus would be ignored.
                target.field_6008 = 0;
                target.method_64397(serverWorld, serverWorld.method_48963().method_48812(attacker), bonusDmg);
            }

            if (hasFireAspect(stack)) {
                // Every hit ignites the target with a fixed 4.0 passed as the burn length; it does
                // not scale with any level.
                target.method_5639(4.0f);
            }

            // Leech: heal from stored health
            if (attacker instanceof class_1657 player && isLeechUnlocked(stack)) {
                int stored = getStoredHealth(stack);
                if (stored > 0) {
                    float missing = player.method_6063() - player.method_6032();
                    if (missing > 0) {
                        // Heals the missing health, rounded and at least 1, but never more than is
                        // stored. With 3.4 missing and 10 stored it heals 3 and leaves 7, and with
                        // 0.3 missing it still heals 1.
                        int healAmount = Math.min(stored, Math.max(1, Math.round(missing)));
                        player.method_6025(healAmount);
                        setStoredHealth(stack, stored - healAmount);
                    }
                }
            }
        }
    }

    // ---- Per-tick ----

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Repair, mob pulling and item collection happen only for a player holding the sword in
        // the main hand.
        if (!(entity instanceof class_1657 player)) {
            return;
        }

        if (slot != class_1304.field_6173) {
            return;
        }

        // Repair the sword using stored XP
        if (stack.method_7986() && getStoredXP(stack) > 0) {
            // Repairs at most 2 durability per tick, limited by both stored XP and current damage,
            // spending one stored XP per point; with 5 damage and 1 XP stored it repairs 1.
            int repairAmount = Math.min(2, Math.min(getStoredXP(stack), stack.method_7919()));
            if (repairAmount > 0) {
                stack.method_7974(stack.method_7919() - repairAmount);
                setStoredXP(stack, getStoredXP(stack) - repairAmount);
            }
        }

        // Controlled mob AI: nudge mobs toward player every 10 ticks
        if (world.method_8510() % 10 == 0) {
            nudgeControlledMobs(stack, world, player);
        }

        // Auto-collect nearby items every 20 ticks
        if (world.method_8510() % 20 == 0) {
            collectNearbyItems(stack, world, player);
        }
    }

    private void collectNearbyItems(class_1799 sword, class_3218 world, class_1657 player) {
        // Searches a box that extends 3 blocks beyond each side of the player's bounding box and
        // skips item entities that have already been removed. Each drop goes through
        // tryInsertItem, which reloads and resaves the inventory for every drop. A fully absorbed
        // drop is removed, and a partial one keeps the leftover count.
        class_238 searchBox = player.method_5829().method_1014(3.0);
        List<class_1542> nearbyItems = world.method_8390(class_1542.class, searchBox, e -> !e.method_31481());

        for (class_1542 itemEntity : nearbyItems) {
            class_1799 drop = itemEntity.method_6983();
            // Other smart swords are never pulled into the sword's inventory.
            if (drop.method_7960() || drop.method_7909() instanceof SmartSwordItem) continue;

            class_1799 remaining = tryInsertItem(sword, drop, world.method_30349());
            if (remaining.method_7960()) {
                itemEntity.method_31472();
            } else {
                itemEntity.method_6979(remaining);
            }
        }
    }

    // ---- Use (throw control dust / execute controlled) ----

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Returns pass when the hand does not hold a smart sword, and success otherwise on both
        // client and server; only the server acts.
        if (!(stack.method_7909() instanceof SmartSwordItem)) {
            return class_1269.field_5811;
        }

        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            if (user.method_5715()) {
                // Shift + right click: execute controlled with damage
                long now = serverWorld.method_8510();
                // The cooldown is read only on a sneaking use. It is then set 60 ticks after the
                // current time, and only when at least one mob was hit.
                if (now >= getKillCooldownUntil(stack)) {
                    int killed = killControlled(serverWorld, stack);
                    if (killed > 0) {
                        setKillCooldownUntil(stack, serverWorld.method_8510() + KILL_CONTROLLED_COOLDOWN_TICKS);
                    }
                }
            } else {
                // Normal right click: throw control dust
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14873, class_3419.field_15248, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));

                SmartDustProjectileEntity projectile = new SmartDustProjectileEntity(serverWorld, user);
                projectile.method_16940(stack.method_7972());
                // Launches along the user's pitch and yaw with speed 1.4 and divergence 0.8.
                projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.4f, 0.8f);
                serverWorld.method_8649(projectile);
            }
        }
        return class_1269.field_5812;
    }

    public static void controlAndDamageAt(class_3218 world, class_1657 user, class_1799 stack, double x, double y, double z) {
        // Every impact restarts the 200-tick control window and replaces ControlledIds with only
        // the mobs hit this time, so earlier targets outside the new cube stop being pulled or
        // killed. An impact that finds no targets still sets the expiry and stores an empty list.
        long now = world.method_8510();
        setControlExpires(stack, now + CONTROL_DURATION_TICKS);

        // Spawn dust burst at the location
        spawnDustBurstAt(world, x, y, z);

        // Find living targets within range of the impact point
        class_238 area = new class_238(x - CONTROL_RANGE, y - CONTROL_RANGE, z - CONTROL_RANGE, x + CONTROL_RANGE, y + CONTROL_RANGE, z + CONTROL_RANGE);
        List<class_1309> targets = world.method_8390(class_1309.class, area,
            e -> e != user && e.method_5805() && !(e instanceof class_1657));

        ArrayList<UUID> controlled = new ArrayList<>();
        for (class_1309 target : targets) {
            // Each non-player target takes 5.0 damage credited to the user, plus two 60-tick
            // effects. Its UUID is recorded even if this damage kills it, and later passes skip it
            // because they check that it is alive.
            target.method_64397(world, world.method_48963().method_48802(user), ABILITY_DAMAGE);
            target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
            target.method_6092(new class_1293(class_1294.field_5912, 60, 0));
            controlled.add(target.method_5667());
        }

        setControlledIds(stack, joinUuids(controlled));
    }

    private int killControlled(class_3218 world, class_1799 stack) {
        long now = world.method_8510();
        // Control still counts on the expiry tick itself because the check is strictly greater.
        // Once control has expired the list is cleared and nothing is damaged.
        if (now > getControlExpires(stack)) {
            setControlledIds(stack, "");
            return 0;
        }

        List<UUID> ids = parseUuids(getControlledIds(stack));
        int killed = 0;
        for (UUID id : ids) {
            class_1297 entity = world.method_66347(id);
            if (entity instanceof class_1309 living && living.method_5805()) {
                // Each recorded entity that the world still finds alive takes Float.MAX_VALUE
                // damage from a generic source. The count is of entities hit, and the list is
                // cleared afterwards, so a second use finds nothing.
                living.method_64397(world, world.method_48963().method_48831(), Float.MAX_VALUE);
                killed++;
            }
        }

        setControlledIds(stack, "");
        return killed;
    }

    private void nudgeControlledMobs(class_1799 stack, class_3218 world, class_1657 owner) {
        long now = world.method_8510();
        // Clears the list once control has expired, so later calls skip the lookups.
        if (now > getControlExpires(stack)) {
            setControlledIds(stack, "");
            return;
        }

        List<UUID> ids = parseUuids(getControlledIds(stack));
        for (UUID id : ids) {
            class_1297 entity = world.method_66347(id);
            if (entity instanceof class_1309 living && living.method_5805()) {
                double dx = owner.method_23317() - living.method_23317();
                double dy = owner.method_23318() - living.method_23318();
                double dz = owner.method_23321() - living.method_23321();
                double distSq = dx * dx + dy * dy + dz * dz;
                // Live targets closer than about 0.45 blocks (squared distance 0.2) are left
                // alone. Others get velocity added toward the owner: 0.08 along the horizontal
                // direction and 0.05 along the vertical. For a mob 3 blocks away on x and 4 on z
                // at the same height, that adds 0.048 and 0.064.
                if (distSq > 0.2) {
                    double dist = Math.sqrt(distSq);
                    double speed = 0.08;
                    living.method_5762(dx / dist * speed, dy / dist * 0.05, dz / dist * speed);
                }
            }
        }
    }

    private static void spawnDustBurstAt(class_3218 world, double x, double y, double z) {
        class_2390 redEffect = new class_2390(0xFF1A1A, 1.0f);
        class_2390 purpleEffect = new class_2390(0x9900CC, 1.0f);
        // Thirty rounds each emit one red and one purple particle. The random offsets range from
        // -1 to 1 on x and z and from 0 to 1.2 upward, measured from 0.2 above the point.
        for (int i = 0; i < 30; i++) {
            double ox = (world.field_9229.method_43058() - 0.5) * 2;
            double oy = world.field_9229.method_43058() * 1.2;
            double oz = (world.field_9229.method_43058() - 0.5) * 2;
            world.method_65096(redEffect, x, y + 0.2, z, 1, ox, oy, oz, 0.02);
            world.method_65096(purpleEffect, x, y + 0.2, z, 1, ox, oy, oz, 0.02);
        }
    }

    private static String joinUuids(List<UUID> ids) {
        // Produces semicolon-separated UUID strings, empty for an empty list, in the form
        // parseUuids splits.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) sb.append(";");
            sb.append(ids.get(i).toString());
        }
        return sb.toString();
    }

    private static List<UUID> parseUuids(String ids) {
        List<UUID> list = new ArrayList<>();
        // Null or empty input yields an empty list. A malformed piece is dropped instead of
        // failing the whole read.
        if (ids == null || ids.isEmpty()) return list;
        for (String s : ids.split(";")) {
            try {
                list.add(UUID.fromString(s));
            } catch (IllegalArgumentException ignored) {}
        }
        return list;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Builds tooltip lines from the stored data in a fixed order: tier, stored XP and health,
        // the two collecting flags, any upgrades that are set, leech state, then four fixed usage
        // lines.
        int tier = getTier(stack);
        String tierName = tier >= 0 && tier < TIER_NAMES.length ? TIER_NAMES[tier] : "Unknown";
        textConsumer.accept(class_2561.method_43470("Tier: " + tierName).method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("Stored XP: " + getStoredXP(stack)).method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470("Stored Health: " + getStoredHealth(stack)).method_27692(class_124.field_1061));

        if (isStoreXP(stack)) {
            textConsumer.accept(class_2561.method_43470("[Collecting XP]").method_27692(class_124.field_1075));
        }
        if (isStoreHealth(stack)) {
            textConsumer.accept(class_2561.method_43470("[Collecting Health]").method_27692(class_124.field_1079));
        }

        if (getSharpnessLevel(stack) > 0) {
            textConsumer.accept(class_2561.method_43470("Sharpness " + getSharpnessLevel(stack)).method_27692(class_124.field_1076));
        }
        if (hasFireAspect(stack)) {
            textConsumer.accept(class_2561.method_43470("Fire Aspect").method_27692(class_124.field_1079));
        }
        if (getLootingLevel(stack) > 0) {
            textConsumer.accept(class_2561.method_43470("Looting " + getLootingLevel(stack)).method_27692(class_124.field_1078));
        }

        if (isLeechUnlocked(stack)) {
            textConsumer.accept(class_2561.method_43470("Leech: Unlocked").method_27692(class_124.field_1077));
        } else {
            textConsumer.accept(class_2561.method_43470("Leech: Locked").method_27692(class_124.field_1080));
        }

        textConsumer.accept(class_2561.method_43470("Right-click: Throw control dust").method_27695(class_124.field_1080, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470("Shift right-click: Execute controlled").method_27695(class_124.field_1080, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470("Press V to open GUI").method_27695(class_124.field_1080, class_124.field_1056));
        textConsumer.accept(class_2561.method_43470("Auto-collects mob drops nearby").method_27695(class_124.field_1063, class_124.field_1056));
    }
}
