// Stand-in for the host's net.minecraft.world.entity.AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private long lastTime, accumulatedTime;

    public void start(int tickCount) { started = true; lastTime = tickCount * 50L; accumulatedTime = 0; }
    public void startIfStopped(int tickCount) { if (!started) start(tickCount); }
    public void stop() { started = false; }
    public boolean isStarted() { return started; }
    public long getAccumulatedTime() { return accumulatedTime; }

    public void animateWhen(boolean condition, int tickCount) {
        if (condition) startIfStopped(tickCount); else stop();
    }

    public void updateTime(float ageInTicks, float speed) {
        if (!started) return;
        long now = (long) (ageInTicks * 50f);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }
}
