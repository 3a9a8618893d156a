/*
 * Holds a token's source text and its symbol category string.
 */
package src.analyzers;

public class Token {
    public String lexeme;
    public String symbol;

    public Token(String lexeme, String symbol) {
        this.lexeme = lexeme;
        this.symbol = symbol;
    }
}
