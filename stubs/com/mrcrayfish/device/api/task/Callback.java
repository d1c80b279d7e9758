// Stand-in for the Device Mod's callback: a response and whether it succeeded.
package com.mrcrayfish.device.api.task;

public interface Callback<T> {
    void execute(T data, boolean success);
}
