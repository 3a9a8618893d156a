package src.analyzers.semantic;

public enum SymbolType {
    /**
     * Kinds of declared names; identifier code generation branches on these values.
     */
    VARIAVEL_INTEIRO, VARIAVEL_BOOLEANO, PROCEDIMENTO, FUNCAO_INTEIRO, FUNCAO_BOOLEANO, PROGRAMA
}
