// Stand-in for the host's net.minecraft.world.entity.ai.goal.GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public void removeAllGoals(Predicate<Goal> filter) {
        for (WrappedGoal w : List.copyOf(goals)) {
            if (!filter.test(w.getGoal())) continue;
            w.stop();
            goals.remove(w);
            locks.values().removeIf(held -> held == w);
        }
    }

    public void tick() {
        for (WrappedGoal w : List.copyOf(goals))
            if (w.isRunning() && !w.getGoal().canContinueToUse()) w.stop();
        locks.values().removeIf(held -> !held.isRunning());

        for (WrappedGoal w : List.copyOf(goals)) {
            // Unlike Minecraft, this stub keeps no set of disabled flags, so a goal is never held
            // back because one of its flags is switched off.
            if (w.isRunning() || !flagsAvailable(w) || !w.getGoal().canUse()) continue;
            for (Goal.Flag flag : w.getGoal().getFlags()) {
                WrappedGoal held = locks.get(flag);
                if (held != null) held.stop();
                locks.put(flag, w);
            }
            w.start();
        }

        for (WrappedGoal w : List.copyOf(goals))
            if (w.isRunning()) w.getGoal().tick();
    }

    private boolean flagsAvailable(WrappedGoal w) {
        for (Goal.Flag flag : w.getGoal().getFlags()) {
            WrappedGoal held = locks.get(flag);
            if (held != null && held.isRunning() && !held.canBeReplacedBy(w)) return false;
        }
        return true;
    }
}
