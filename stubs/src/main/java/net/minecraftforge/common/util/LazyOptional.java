// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	@Nullable
	private Supplier<? extends T> supplier;
	@Nullable
	private T resolved;

	private LazyOptional(@Nullable Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	@Nullable
	private T getValue() {
		// A supplier that returns null gives no value here and is called again next time, unlike
		// Forge, which throws.
		if (resolved == null && supplier != null)
			resolved = supplier.get();
		return resolved;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T value = getValue();
		if (value != null)
			consumer.accept(value);
	}

	public T orElse(T other) {
		T value = getValue();
		return value != null ? value : other;
	}
}
