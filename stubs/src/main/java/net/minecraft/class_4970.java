package net.minecraft;

import java.util.Map;

// Stand-in for the game's AbstractBlock, its Settings and its AbstractBlockState.
public abstract class class_4970 {
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS_TO_DEFAULT_BLOCK_ACTION;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    public static class class_2251 {
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

        public class_2248 method_26204() { return owner; }

        public boolean method_27852(class_2248 block) { return owner == block; }

        public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains(owner); }

        public class_1269 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, (class_2680) this, world, hit.pos(), player, hand, hit);
        }
    }
}
