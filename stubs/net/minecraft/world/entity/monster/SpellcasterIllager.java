// Stand-in for the host's net.minecraft.world.entity.monster.SpellcasterIllager.
package net.minecraft.world.entity.monster;

import java.util.*;
import javax.annotation.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class SpellcasterIllager extends AbstractIllager {
    private static final EntityDataAccessor<Byte> DATA_SPELL = SynchedEntityData.defineId(SpellcasterIllager.class, EntityDataSerializers.BYTE);
    protected int spellCastingTickCount;

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) { super(type, level); }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SPELL, (byte) 0);
    }

    /**
     * Reads the synced byte on both sides, while Minecraft's server side checks
     * spellCastingTickCount instead.
     */
    public boolean isCastingSpell() { return entityData.get(DATA_SPELL) > 0; }
    public void setIsCastingSpell(IllagerSpell spell) { entityData.set(DATA_SPELL, (byte) spell.ordinal()); }
    protected IllagerSpell getCurrentSpell() { return IllagerSpell.values()[entityData.get(DATA_SPELL)]; }
    @Nullable protected SoundEvent getCastingSoundEvent() { return null; }

    protected void customServerAiStep() {
        super.customServerAiStep();
        // Unlike Minecraft, which only counts this down, the stub also clears the synced spell
        // when the count reaches zero.
        if (spellCastingTickCount > 0 && --spellCastingTickCount == 0) setIsCastingSpell(IllagerSpell.NONE);
    }

    /**
     * Minecraft's enum has further spells after these three, with these first three in the same
     * order.
     */
    public enum IllagerSpell { NONE, SUMMON_VEX, FANGS }

    public static class SpellcasterCastingSpellGoal extends Goal {
        private final SpellcasterIllager illager;

        public SpellcasterCastingSpellGoal(SpellcasterIllager illager) {
            this.illager = illager;
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean canUse() { return illager.spellCastingTickCount > 0; }
        public void start() { illager.getNavigation().stop(); }
        public void stop() { illager.setIsCastingSpell(IllagerSpell.NONE); }

        public void tick() {
            if (illager.getTarget() != null) illager.getLookControl().setLookAt(illager.getTarget());
        }
    }

    protected abstract class SpellcasterUseSpellGoal extends Goal {
        protected int attackWarmupDelay;
        protected int nextAttackTickCount;

        public boolean canUse() {
            LivingEntity target = getTarget();
            return target != null && target.isAlive() && !isCastingSpell() && tickCount >= nextAttackTickCount;
        }

        public boolean canContinueToUse() {
            LivingEntity target = getTarget();
            return target != null && target.isAlive() && attackWarmupDelay > 0;
        }

        public void start() {
            attackWarmupDelay = getCastWarmupTime();
            spellCastingTickCount = getCastingTime();
            nextAttackTickCount = tickCount + getCastingInterval();
            playSound(getSpellPrepareSound(), 1f, 1f);
            setIsCastingSpell(getSpell());
        }

        public void tick() {
            if (--attackWarmupDelay == 0) {
                performSpellCasting();
                playSound(getCastingSoundEvent(), 1f, 1f);
            }
        }

        protected abstract void performSpellCasting();
        protected int getCastWarmupTime() { return 20; }
        protected abstract int getCastingTime();
        protected abstract int getCastingInterval();
        @Nullable protected abstract SoundEvent getSpellPrepareSound();
        protected abstract IllagerSpell getSpell();
    }
}
