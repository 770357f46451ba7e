// Stand-in for the host's net.neoforged.neoforge.client.event.ViewportEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class ViewportEvent extends Event {
    public static class ComputeCameraAngles extends ViewportEvent {
        private float yaw, pitch;

        /**
         * No roll or partial tick here, unlike NeoForge's event.
         */
        public ComputeCameraAngles(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }

        public float getYaw() { return yaw; }
        public void setYaw(float v) { yaw = v; }
        public float getPitch() { return pitch; }
        public void setPitch(float v) { pitch = v; }
    }
}
