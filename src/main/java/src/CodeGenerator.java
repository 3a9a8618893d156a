/*
 * Turns tokens into stack-machine instruction lines and appends them to one shared static buffer.
 * Literals, operators and the program keyword each map to a fixed instruction. Identifiers need
 * their resolved symbol to choose between loading a variable and calling a routine. Output builds
 * up in call order, so callers must emit tokens in the order the instructions should run.
 */
package src;

import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

public class CodeGenerator {
    /**
     * Every call writes here and nothing in this class clears it, so text stays across runs unless
     * a caller resets it.
     */
    public static StringBuilder codeBuilder = new StringBuilder();

    public static void generate(Token token) {
        // A null symbol works for every token except an identifier, whose case dereferences the
        // symbol.
        generate(token, null);
    }

    public static void generate(Token token, Symbol symbol) {
        switch (token.symbol) {
            case "snumero":
                generate("LDC", token.lexeme, "", "");
                break;
            case "sverdadeiro":
                // Booleans are loaded as integers: true is 1 and false is 0.
                generate("LDC", "1", "", "");
                break;
            case "sfalso":
                generate("LDC", "0", "", "");
                break;
            case "sidentificador":
                // A symbol of any other type, such as PROGRAMA, emits nothing.
                if (symbol.type == SymbolType.VARIAVEL_BOOLEANO ||
                        symbol.type == SymbolType.VARIAVEL_INTEIRO) {
                    generate("LDV", String.valueOf(symbol.address), "", "");
                } else if (symbol.type == SymbolType.PROCEDIMENTO ||
                        symbol.type == SymbolType.FUNCAO_BOOLEANO ||
                        symbol.type == SymbolType.FUNCAO_INTEIRO) {
                    generate("CALL", String.valueOf(symbol.address), "", "");
                }
                break;
            case "smais":
                generate("ADD", "", "", "");
                break;
            case "smenos":
                generate("SUB", "", "", "");
                break;
            case "smult":
                generate("MULT", "", "", "");
                break;
            case "sdiv":
                generate("DIVI", "", "", "");
                break;
            case "se":
                generate("AND", "", "", "");
                break;
            case "sou":
                generate("OR", "", "", "");
                break;
            case "snao":
                generate("NEG", "", "", "");
                break;
            case "smenor":
                generate("CME", "", "", "");
                break;
            case "smaior":
                generate("CMA", "", "", "");
                break;
            case "sig":
                generate("CEQ", "", "", "");
                break;
            case "sdif":
                generate("CDIF", "", "", "");
                break;
            case "smenorig":
                generate("CMEQ", "", "", "");
                break;
            case "smaiorig":
                generate("CMAQ", "", "", "");
                break;
            case "sprograma":
                generate("START", "", "", "");
                break;
            // An unmatched token emits nothing unless its lexeme is "-u".
            default:
                // unary minus
                if (token.lexeme.equals("-u"))
                    generate("INV", "", "", "");
                break;
        }
    }

    // Fixed-width columns: label, instruction, first and second attribute
    private static void generate(String instruction, String attribute1, String attribute2, String label) {
        // Parameters are reordered so the label comes first; LDC with "5" gives four spaces, "
        // LDC", "   5" and four spaces. Longer values are not cut and shift later columns.
        codeBuilder.append(String.format("%4s%8s%4s%4s\n", label, instruction, attribute1, attribute2));
    }
}
