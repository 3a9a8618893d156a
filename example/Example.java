/*
 * Feeds CodeGenerator a hand-built postfix token stream one token at a time, pairing each
 * identifier with a Symbol holding its type and address, then prints the instruction text gathered
 * in the shared static codeBuilder.
 */
import src.CodeGenerator;
import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

/** Generates the code of "programa p; ... -(x + 5) * f > 2 e verdadeiro", its tokens in postfix order. */
public class Example {
    public static void main(String[] args) {
        CodeGenerator.generate(new Token("programa", "sprograma"));
        CodeGenerator.generate(new Token("x", "sidentificador"), new Symbol(SymbolType.VARIAVEL_INTEIRO, 0));
        CodeGenerator.generate(new Token("5", "snumero"));
        CodeGenerator.generate(new Token("+", "smais"));
        // This comes after the addition so that the unary minus negates the whole sum x + 5.
        CodeGenerator.generate(new Token("-u", "smenosunario"));
        CodeGenerator.generate(new Token("f", "sidentificador"), new Symbol(SymbolType.FUNCAO_INTEIRO, 12));
        CodeGenerator.generate(new Token("*", "smult"));
        CodeGenerator.generate(new Token("2", "snumero"));
        CodeGenerator.generate(new Token(">", "smaior"));
        CodeGenerator.generate(new Token("verdadeiro", "sverdadeiro"));
        CodeGenerator.generate(new Token("e", "se"));
        System.out.print(CodeGenerator.codeBuilder);
    }
}
