// Stand-in for the Device Mod's bank account: a balance of emeralds.
package com.mrcrayfish.device.programs.system.object;

public class Account {
    private int balance;

    public int getBalance() {
        return balance;
    }

    public boolean hasAmount(int amount) {
        return balance >= amount;
    }

    public void add(int amount) {
        balance += amount;
    }

    public void remove(int amount) {
        balance -= amount;
    }
}
