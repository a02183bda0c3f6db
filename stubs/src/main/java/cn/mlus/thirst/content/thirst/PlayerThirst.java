// Stand-in for the thirst mod's PlayerThirst: a player's thirst, 20 when quenched.
package cn.mlus.thirst.content.thirst;

public class PlayerThirst {
    private int thirst = 20;

    public int getThirst() {
        return thirst;
    }

    public void setThirst(int thirst) {
        this.thirst = thirst;
    }
}
