// Stand-in for the record-batch builder (cm.r_2): adds a write of each block to the records.
package cm;

import java.util.List;

public class r_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object storage, blocks;

    public r_2(int kind, Object storage, Object blocks) {
        this.kind = kind;
        this.storage = storage;
        this.blocks = blocks;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object records) {
        for (Object block : (List<Object>) blocks) ((List<Object>) records).add(new yn.h_2((ao.b_2) block));
        return kotlin.Unit.INSTANCE;
    }
}
