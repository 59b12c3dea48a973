package app.mapping;

public interface Mapper<I, O> {
    O map(I i);
}
