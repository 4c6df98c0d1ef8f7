package net.minecraft;

// Stand-in for the game's BlockWithEntity: its world keeps a block entity for it till it is replaced.
public abstract class class_2237 extends class_2248 {
    /**
     * Settings are ignored here; the game's block takes its properties from them.
     */
    protected class_2237(class_4970.class_2251 settings) {
    }

    public abstract class_2586 createBlockEntity(class_2338 pos, class_2680 state);

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { world.blockEntities.remove(pos); }
}
