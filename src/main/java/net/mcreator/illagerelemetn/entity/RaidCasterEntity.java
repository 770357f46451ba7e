/*
 * Base class for spellcaster illagers that each cast one kind of spell. Subclasses register their
 * own types, may extend the attribute builder, and supply the spell goal. The casting goal at
 * priority 1 and the subclass's spell goal at priority 4 work together through
 * SpellcasterIllager's casting state, and the Evoker's sounds are reused.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * What the single-spell casters (Geomancer, Iceologer, Illusioner, Wind Caller) share: their
 * attributes, their goals around the one spell each subclass supplies, and no raid buffs.
 */
public abstract class RaidCasterEntity extends SpellcasterIllager {

    protected RaidCasterEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    /**
     * Returns a builder rather than built attributes, so subclasses can add or replace values
     * before calling build.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.5)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.MAX_HEALTH, 24.0);
    }

    /** Called from the constructor through registerGoals, so it may only build the goal. */
    protected abstract Goal createSpellGoal();

    @Override
    protected void registerGoals() {
        // Keeps the goals the parent classes register, then adds these.
        super.registerGoals();
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // While a spell is being cast, this goal holds the caster still and facing its target,
        // ahead of the stroll and look goals.
        this.goalSelector.addGoal(1, new SpellcasterIllager.SpellcasterCastingSpellGoal(this));
        // Priority 4 lets the spell start ahead of wandering and looking around.
        this.goalSelector.addGoal(4, this.createSpellGoal());
        this.goalSelector.addGoal(8, new RandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1.0f));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Retaliating against an attacker comes before picking the nearest visible player.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Left empty, so raid waves add nothing to these casters.
     */
    @Override public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}

    @Override public SoundEvent getCelebrateSound() { return SoundEvents.EVOKER_CELEBRATE; }
    @Override protected SoundEvent getCastingSoundEvent() { return SoundEvents.EVOKER_PREPARE_ATTACK; }
}
