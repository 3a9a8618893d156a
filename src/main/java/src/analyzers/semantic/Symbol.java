/*
 * Holds an identifier's SymbolType and an address used in generated instructions.
 */
package src.analyzers.semantic;

public class Symbol {
    public SymbolType type;
    public int address;

    public Symbol(SymbolType type, int address) {
        this.type = type;
        this.address = address;
    }
}
