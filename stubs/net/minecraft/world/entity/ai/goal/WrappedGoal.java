// Stand-in for the host's net.minecraft.world.entity.ai.goal.WrappedGoal.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
    public boolean isRunning() { return running; }

    boolean canBeReplacedBy(WrappedGoal other) {
        // Minecraft also requires the running goal to be interruptible, while this stub checks
        // priority only.
        return other.priority < priority;
    }

    void start() {
        running = true;
        goal.start();
    }

    void stop() {
        if (!running) return;
        running = false;
        goal.stop();
    }
}
