// Stand-in for Fabric API: changes to items' default components.
package net.fabricmc.fabric.api.item.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_9323;

public final class DefaultItemComponentEvents {
    public static final Event<ModifyCallback> MODIFY = new Event<>();

    public interface ModifyCallback {
        void modify(ModifyContext context);
    }

    public static final class ModifyContext {
        public void modify(class_1792 item, Consumer<class_9323.class_9324> builder) {
            builder.accept(new class_9323.class_9324(item.components));
        }
    }
}
